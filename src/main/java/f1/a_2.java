package f1;

/** The binding type that the binding classes implement: androidx.viewbinding.ViewBinding. */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
