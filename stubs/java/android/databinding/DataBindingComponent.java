/*
 * Replacement for the data binding runtime's DataBindingComponent, which no registry serves:
 * written from this app's calls. The app declares no binding adapters, so it holds nothing.
 */
package android.databinding;

public interface DataBindingComponent {
}
