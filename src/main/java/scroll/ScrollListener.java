/*
 * Argument-free callbacks: implementers learn only that the event happened.
 */
package scroll;

/**
 * Scroll and touch callbacks of Browser.web.ObservableWebView.
 */
public interface ScrollListener {

    void onScrollChanged();

    void onDownMotionEvent();

    void onUpMotionEvent();
}
