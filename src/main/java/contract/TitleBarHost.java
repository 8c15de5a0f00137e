package contract;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralsatia.library_base.widget.layout.titlebar.OnTitleBarListener;
import com.ralsatia.library_base.widget.layout.titlebar.TitleBar;

/**
 * A page with a title bar: finds the TitleBar in its layout and receives its clicks. The click
 * callbacks do nothing unless overridden; being Java, they may be overridden with View or View?.
 */
public interface TitleBarHost extends OnTitleBarListener {

    @Nullable
    TitleBar getTitleBar();

    /** The first TitleBar under group, depth first, or null. */
    @Nullable
    TitleBar obtainTitleBar(ViewGroup group);

    @Override
    default void onTitleClick(View view) {}

    @Override
    default void onRightClick(View view) {}
}
