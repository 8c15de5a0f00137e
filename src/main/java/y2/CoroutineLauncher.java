package y2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view lookup that the binding classes call: hands on to androidx.viewbinding. */
public final class CoroutineLauncher {
  private CoroutineLauncher() {}

  public static <T extends View> T findChildViewById(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
