// Stand-in for the AndroidVimeoExtractor library (package vimeoextractor): told the outcome of a fetch.
package vimeoextractor;

public interface OnVimeoExtractionListener {
    void onSuccess(VimeoVideo video);

    void onFailure(Throwable throwable);
}
