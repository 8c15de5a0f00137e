/*
 * Two camera directions, BACK then FRONT, in that ordinal order.
 */
package app.util;

public enum CameraFacing {
    BACK,
    FRONT,
    ;
}
