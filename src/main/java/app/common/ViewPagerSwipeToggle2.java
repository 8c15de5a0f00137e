package app.common;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Turns the pager's user swiping on or off. A null argument fails on unboxing.
 */
public final class ViewPagerSwipeToggle2 extends zb.j_2 implements yb.l_2 {
   public final ViewPager2 pager;

   public ViewPagerSwipeToggle2(ViewPager2 pager) {
      super(1);
      this.pager = pager;
   }

   @Override
   public final Object invoke(Object value) {
      boolean enabled = (Boolean)value;
      this.pager.setUserInputEnabled(enabled);
      return nb.l_2.a;
   }
}
