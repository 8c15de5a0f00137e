package app.dialog;

/** A menu row was tapped; returning true keeps the menu open. */
public interface MenuItemClickListener<D> {
    boolean onClick(D dialog, int index);
}
