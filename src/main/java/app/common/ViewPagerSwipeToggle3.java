/*
 * Lambda that passes a Boolean to the captured ViewPager2's setUserInputEnabled, to allow or block
 * swiping. A null argument fails when unboxed, and a successful call returns Unit.INSTANCE.
 */
package app.common;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSwipeToggle3 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
   public final ViewPager2 pager;

   public ViewPagerSwipeToggle3(ViewPager2 pager) {
      super(1);
      this.pager = pager;
   }

   @Override
   public final kotlin.Unit invoke(Boolean value) {
      boolean enabled = value;
      this.pager.setUserInputEnabled(enabled);
      return kotlin.Unit.INSTANCE;
   }
}
