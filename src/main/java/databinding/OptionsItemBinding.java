package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Binding of the ITEM_ONE / ITEM_TWO / ITEM_THREE cards. */
public final class OptionsItemBinding {
    public final MaterialCardView root;
    public final MaterialCardView crdMain;
    public final ImageView imgIcon;
    public final TextView txtBadge;
    public final TextView txtTitle;

    /**
     * Both cards are stored as given; nothing here looks them up or checks them.
     */
    public OptionsItemBinding(MaterialCardView root, MaterialCardView crdMain, ImageView imgIcon, TextView txtBadge, TextView txtTitle) {
        this.root = root;
        this.crdMain = crdMain;
        this.imgIcon = imgIcon;
        this.txtBadge = txtBadge;
        this.txtTitle = txtTitle;
    }
}
