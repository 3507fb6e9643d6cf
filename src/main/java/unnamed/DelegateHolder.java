/*
 * Holds one AdapterDescriptor in a field that can be replaced later.
 */
package unnamed;

public class DelegateHolder {
    public AdapterDescriptor delegate;

    public DelegateHolder(AdapterDescriptor adapterDescriptor) {
        this.delegate = adapterDescriptor;
    }
}
