/*
 * Static entry points that return Glide's request manager for a FragmentActivity or a View, cast
 * to GlideRequests. The cast throws ClassCastException if Glide hands back a different manager
 * type.
 */
package cc.ralnenex.megear.di.module;

import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideApp {

  public static GlideRequests with(android.support.v4.app.FragmentActivity fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }

}
