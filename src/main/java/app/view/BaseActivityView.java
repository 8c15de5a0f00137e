package app.view;

import action.StatusAction;

/** The status layout calls under the name some pages use: see StatusAction. */
public interface BaseActivityView extends StatusAction {
}
