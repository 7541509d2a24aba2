/*
 * Holds three untyped slots (primary, secondary, tertiary) whose meaning depends on which
 * constructor filled them and which method is then called. With a return type, method name and
 * parameter types, it finds and calls a public method reflectively. With a video callback, it
 * turns an HTTP response into success or failure. With encoder maps, it encodes a SessionConfig.
 * It also builds an AuthToken and resolves a tab background colour. Callers must pair each method
 * with the matching slot contents, or the casts throw ClassCastException.
 */
package app.encoding;

import android.content.res.ColorStateList;

import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.utils.Browser_activity$com.britevia.viewscreencast.utils.VideoCallback;

import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.Map;

import auth.AuthToken;
import auth.TokenSource;
import httpbody.ResponseBody;
import media.queue.Preconditions;
import http.MediaType;
import http.Response;
import httputil.Util;
import scheduling.Scheduler;
import app.session.SessionConfig;
import vimeoextractor.VimeoVideo;
import disposables.Disposable;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import tabs.TabStyle;
import tabs.TabSwitcherModel;
import buffer.BufferedSource;

public final class MethodInvoker {
  public Object primary;
  public Object secondary;
  public Object tertiary;

  /**
   * Reads secondary as the method name, tertiary as the Class[] parameter types and primary as an
   * optional required return type. It returns null when the name is null, the method is missing or
   * not public, or the return type does not fit; for example, with primary CharSequence, a method
   * returning String passes and one returning Object fails.
   */
  public final Method findPublicMethod(Class<?> clz) {
    if (secondary == null) {
      return null;
    }

    Class<?>[] paramTypes = (Class<?>[]) tertiary;
    Method method;
    try {
      method = clz.getMethod((String) secondary, paramTypes);
    } catch (NoSuchMethodException e) {
      method = null;
    }

    if (method != null && (method.getModifiers() & Modifier.PUBLIC) == 0) {
      method = null;
    }

    if (method == null) {
      return null;
    }

    Class<?> expectedReturnType = (Class<?>) primary;
    if (expectedReturnType != null) {
      if (!expectedReturnType.isAssignableFrom(method.getReturnType())) {
        return null;
      }
    }

    return method;
  }

  /**
   * Does nothing when no method matches. A RuntimeException thrown by the target is rethrown as
   * is; any other cause is wrapped in an AssertionError that keeps it as its cause.
   */
  public final void invokeQuietly(Object target, Object... args) {
    try {
      Method method = findPublicMethod(target.getClass());
      if (method == null) {
        return;
      }
      try {
        method.invoke(target, args);
      } catch (IllegalAccessException e) {
        // An inaccessible method is skipped.
        return;
      }
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      AssertionError error = new AssertionError("Unexpected exception");
      error.initCause(cause);
      throw error;
    }
  }

  /**
   * Unlike invokeQuietly, a missing method is an AssertionError naming the method and the target,
   * and the invoked method's return value is handed back.
   */
  public final Object invokeWithResult(Object target, Object... args) {
    Method method = findPublicMethod(target.getClass());
    if (method == null) {
      throw new AssertionError("Method " + (String) secondary + " not supported for object " + target);
    }

    try {
      return method.invoke(target, args);
    } catch (IllegalAccessException e) {
      AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
      error.initCause(e);
      throw error;
    } catch (InvocationTargetException e) {
      // Passed on unchanged without being declared.
      throw sneakyThrow(e);
    }
  }

  /**
   * Expects primary to be the VideoCallback set by the scheduler constructor. Each call ends in
   * exactly one onFailure or onSuccess.
   */
  public final void onResponse(Response response){
    int statusCode = response.code;

    // Only codes 200 to 299 count as success; for example, 404 and 403 get their own messages, and
    // 500 becomes the unknown-error IOException.
    if (!(statusCode >= 200 && statusCode < 300)) {
      VideoCallback cb = (VideoCallback) primary;

      IOException exception;
      switch (statusCode) {
        case 404:
          exception = new IOException("Video could not be found");
          break;
        case 403:
          exception = new IOException("Video has restricted playback");
          break;
        default:
          exception = new IOException("An unknown error occurred");
      }

      cb.onFailure(exception);
    } else {
      ResponseBody body = response.body;
      BufferedSource source = body.source();
      String jsonData;
      try {
        MediaType mediaType = body.contentType();
        // Starts from the default charset and switches to the media type's charset only if that
        // name parses. Util.detectCharset then has the final say before the body is read as a
        // string.
        Charset charset = Util.DEFAULT_CHARSET;
        if (mediaType != null && mediaType.charset != null) {
          try {
            charset = Charset.forName(mediaType.charset);
          } catch (IllegalArgumentException e) {
            // Falls back to the default charset.
          }
        }
        jsonData = source.readString(Util.detectCharset(source, charset));
      } finally {
        // Runs even when readString throws, so the source is released while the exception still
        // propagates.
        Util.closeQuietly(source);
      }
      VimeoVideo vimeoVideo = new VimeoVideo(jsonData);
      ((VideoCallback) primary).onSuccess(vimeoVideo);
    }
  }

  public MethodInvoker() {
  }

  public MethodInvoker(Serializable primary, Serializable secondary, Object tertiary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  /**
   * Primary maps classes to ObjectEncoders, secondary is the second map EncoderContext takes, and
   * tertiary is the ObjectEncoder it receives. Only the top-level SessionConfig lookup happens
   * here; the encoder writes into the stream through ctx, and a missing entry raises
   * EncodingException.
   */
  public final void encode(SessionConfig config, ByteArrayOutputStream stream) throws IOException {
    final Map encoderMap = (Map) primary;
    final EncoderContext ctx = new EncoderContext(stream, encoderMap, (Map) secondary, (ObjectEncoder) tertiary);
    Object o = encoderMap.get(SessionConfig.class);
    ObjectEncoder encoder = (ObjectEncoder) o;

    if (encoder != null) {
      encoder.encode(config, ctx);
    } else {
      throw new EncodingException("No encoder for " + SessionConfig.class);
    }
  }

  // Builds the token from the token, its expiration and its source.
  public final AuthToken build() {
    // Collects the names of missing required properties; only the expiration timestamp is checked,
    // so a null token or source still builds. For example, a null secondary yields "Missing
    // required properties: tokenExpirationTimestamp".
    String str = "";
    if ((Long) secondary == null) {
      str = str + " tokenExpirationTimestamp";
    }
    if (str.isEmpty()) {
      return new AuthToken((String) primary, (Long) secondary, (TokenSource) tertiary);
    }
    throw new IllegalStateException("Missing required properties:" + str);
  }

  /**
   * Only the switcher and model are checked for null; themeUtil is stored as given.
   */
  public MethodInvoker(TabSwitcher tabSwitcher, TabSwitcherModel model, androidx.collection.d_2 themeUtil) {
    Preconditions.ensureNotNull(tabSwitcher, "The tab switcher may not be null");
    Preconditions.ensureNotNull(model, "The model may not be null");
    this.primary = tabSwitcher;
    this.secondary = model;
    this.tertiary = themeUtil;
  }

  /**
   * Tries three sources in order and stops at the first non-null: the tab's own value (skipped for
   * a null tab), then secondary's getTabBackgroundColor, then tertiary's O call with the switcher
   * layout and the tabSwitcherTabBackgroundColor attribute.
   */
  public final ColorStateList resolveTabBackgroundColor(Tab tab) {
    ColorStateList backgroundColor;
    if (tab != null) {
      backgroundColor = tab.F;
    } else {
      backgroundColor = null;
    }
    if (backgroundColor == null) {
      backgroundColor = ((TabStyle) secondary).getTabBackgroundColor();
      if (backgroundColor == null) {
        backgroundColor = ((androidx.collection.d_2) tertiary)
            .O(((TabSwitcher) primary).getLayout(), R.attr.tabSwitcherTabBackgroundColor);
      }
    }
    return backgroundColor;
  }

  /**
   * Sets up onResponse, which reads only primary; the scheduler and disposable are just stored.
   */
  public MethodInvoker(Scheduler sch, VideoCallback cb, Disposable dsb) {
    this.tertiary = sch;
    this.primary = cb;
    this.secondary = dsb;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
