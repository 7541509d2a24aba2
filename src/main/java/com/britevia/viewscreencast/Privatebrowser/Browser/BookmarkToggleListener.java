/*
 * Handles the bookmark button by toggling a bookmark for the page shown in the shared static web
 * view. Each click reloads all stored bookmarks into the fragment's bookmark_data list and looks
 * for one whose URL equals the current page URL. If one is found it is deleted. Otherwise a new
 * bookmark is saved with the page title, the URL and the favicon as Base64 PNG text. The button
 * icon is switched to match the new state.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;

import com.britevia.viewscreencast.DrawableResources;
import com.britevia.viewscreencast.Privatebrowser.Bookmark_Data;

import java.io.ByteArrayOutputStream;

public final class BookmarkToggleListener implements View.OnClickListener
    {
        final Browser_Fragment.Decorator decorator;

        public BookmarkToggleListener(Browser_Fragment.Decorator caller)
        {
            this.decorator = caller;
        }

        public void onClick(View v)
        {
            String id = null;
            boolean isBookmark = false;
            // Refilling from the database on every click means the match uses what is stored now,
            // not whatever the list held from an earlier click or page start.
            decorator.fragment.bookmark_data.clear();
            decorator.fragment.bookmark_data.addAll(decorator.fragment.database.getAllBookmark());
            // Exact string equality on the URL; the loop stops at the first match, so if two
            // stored bookmarks share a URL only the first one's id is deleted.
            for (int k = 0; k < decorator.fragment.bookmark_data.size(); k++) {
                if (decorator.fragment.bookmark_data.get(k).getUrl().equals(Browser_Fragment.web_view.getUrl())) {
                    isBookmark = true;
                    id = decorator.fragment.bookmark_data.get(k).getId();
                    break;
                }
            }
            if (isBookmark) {
                decorator.fragment.database.deleteBookmark(id);
                Browser_Fragment.bookmark.setImageDrawable(decorator.fragment.getResources().getDrawable(DrawableResources.iv_unbookmark));
            } else {
                Bookmark_Data bookmark_data = new Bookmark_Data();
                bookmark_data.setName(Browser_Fragment.web_view.getTitle());
                bookmark_data.setUrl(Browser_Fragment.web_view.getUrl());
                if (Browser_Fragment.web_view.getFavicon() != null) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    Browser_Fragment.web_view.getFavicon().compress(Bitmap.CompressFormat.PNG, 100, bos);
                    byte[] array = bos.toByteArray();
                    // Base64.DEFAULT, so the stored text may contain line breaks.
                    bookmark_data.setImage(Base64.encodeToString(array, Base64.DEFAULT));
                } else {
                    // Stores the four-letter text "null" instead of a Java null when the page has
                    // no favicon yet.
                    bookmark_data.setImage("null");
                }
                // Only this branch adds a row, so clicking twice on the same URL adds and then
                // removes the bookmark.
                decorator.fragment.database.addBookmark(bookmark_data);
                Browser_Fragment.bookmark.setImageDrawable(decorator.fragment.getResources().getDrawable(DrawableResources.iv_bookmark));

            }
        }
    }
