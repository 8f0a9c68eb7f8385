/* Stand-in for the data binding runtime (see ViewDataBinding): the app declares no binding adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
