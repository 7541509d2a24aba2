/*
 * Declares read and write access for five app settings, each a getter paired with a setter of the
 * same type.
 */
package com.britevia.viewscreencast.utils;

public interface PreferenceStore {
   boolean getKeyGuide();

   String getKeySearchEngine();

   int getModePlayList();

   String getToken();

   boolean isPremium();

   void setKeyGuide(boolean keyGuide);

   void setKeySearchEngine(String searchEngine);

   void setModePlayList(int mode);

   void setPremium(boolean premium);

   void setToken(String token);
}
