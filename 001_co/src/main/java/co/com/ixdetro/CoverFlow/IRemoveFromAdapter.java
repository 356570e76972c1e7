package co.com.ixdetro.CoverFlow;

/**
 * Implemented by adapters that can drop an item by its position.
 */
public interface IRemoveFromAdapter {
    /**
     * Removes the item at the given position from the adapter.
     *
     * @param position      position
     */
    void removeItemFromAdapter(int position);
}
