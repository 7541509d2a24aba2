/*
 * Single interface that joins PreferenceStore and RepoSource, redeclaring their preference getters
 * and setters and the repository Observable, so one object can serve both roles.
 */
package com.britevia.viewscreencast.utils;

import io.reactivex.rxjava3.core.Observable;

public interface DataManager  extends PreferenceStore , RepoSource {
    @Override
    boolean getKeyGuide();

    @Override
    String getKeySearchEngine();

    @Override
    Observable getRepoGit();

    @Override
    String getToken();

    @Override
    boolean isPremium();

    @Override
    int getModePlayList() ;

    @Override
    void setModePlayList(int mode) ;

    @Override
    void setToken(String token) ;

    @Override
    void setKeyGuide(boolean keyGuide);

    @Override
    void setKeySearchEngine(String keySearchEngine) ;

    @Override
    void setPremium(boolean isPremium) ;

}
