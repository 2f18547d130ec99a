// Stands in for the androidx.databinding.DataBindingComponent that the data binding compiler
// generates (the runtime AAR does not ship it). No binding adapters are instance methods here, so
// it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
