/*
 * Robolectric test that App.getInstance returns the running application and that the database's
 * queue DAO stores media added with addQueue and removes them by path.
 */
package com.britevia.viewscreencast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.britevia.viewscreencast.db.QueueDao;
import com.britevia.viewscreencast.model.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void appStartsAndTheQueueKeepsWhatIsAdded() {
        App app = (App) RuntimeEnvironment.getApplication();
        // assertSame checks identity, not equality, so the singleton must be the very application
        // object.
        assertSame(app, App.getInstance());
        QueueDao queue = App.getInstance().getDatabase().queueDao();
        queue.addQueue(new Media("/sdcard/Movies/a.mp4"));
        queue.addQueue(new Media("/sdcard/Movies/b.mp4"));
        // Deleting a by path must leave exactly b, which checks both the inserts and the
        // path-keyed delete.
        queue.delete("/sdcard/Movies/a.mp4");
        List<Media> list = queue.getMediaList();
        assertEquals(1, list.size());
        assertEquals("/sdcard/Movies/b.mp4", list.get(0).getPath());
    }
}
