/*
 * Implementations decide what the stream emits; the Object type gives items no shape.
 */
package com.britevia.viewscreencast.utils;

import io.reactivex.rxjava3.core.Observable;

/**
 * Exposes a single RxJava stream of untyped items.
 */
public interface RepoSource {
   Observable<Object> getRepoGit();
}
