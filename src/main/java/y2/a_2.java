package y2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view lookup that the binding classes call as a_2.O: hands on to androidx.viewbinding. */
public final class a_2 {
  private a_2() {}

  public static View O(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
