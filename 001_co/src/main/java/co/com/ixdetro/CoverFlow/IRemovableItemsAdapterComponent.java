package co.com.ixdetro.CoverFlow;

import android.view.View;

/**
 * Lets an adapter veto the removal of an item before it is taken out.
 */
public interface IRemovableItemsAdapterComponent {

    /**
     * Decides whether an item may be removed.
     *
     * @param position      position of item for delete
     * @param itemView      view that item represent them self
     * @param data          data that linked to this item
     *
     * @return true if the item can be removed.
     */
    boolean onItemRemove(int position, View itemView, Object data);

}
