/*
 * Abstract view binding for a result screen: a title image named dvTitle, front and back card
 * images, a copy control and eight text fields for the card's entries. A subclass supplies all
 * twelve views, and screen code fills the text views and images through the public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one screen, in the order of their ids. Each field is assigned once and is
 * never replaced.
 */
public abstract class ActivityIdCardResultBinding extends ViewDataBinding {
    public final ImageView dvTitle;
    public final ImageView ivIdFront;
    public final ImageView ivIdNegative;
    public final TextView tvCopy;
    public final TextView tvName;
    public final TextView tvSex;
    public final TextView tvNation;
    public final TextView tvBirth;
    public final TextView tvAddress;
    public final TextView tvIdNum;
    public final TextView tvOffice;
    public final TextView tvStartDate;

    /**
     * The nine TextView arguments from tvCopy to tvStartDate are matched only by position. Putting
     * tvBirth where tvNation belongs still compiles and shows the value in the wrong row.
     */
    public ActivityIdCardResultBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView dvTitle, ImageView ivIdFront, ImageView ivIdNegative, TextView tvCopy
            , TextView tvName, TextView tvSex, TextView tvNation, TextView tvBirth
            , TextView tvAddress, TextView tvIdNum, TextView tvOffice, TextView tvStartDate) {
        // 0 observed fields: the base binding never rebinds because of a data change.
        super((Object) _bindingComponent, _root, 0);
        this.dvTitle = dvTitle;
        this.ivIdFront = ivIdFront;
        this.ivIdNegative = ivIdNegative;
        this.tvCopy = tvCopy;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvNation = tvNation;
        this.tvBirth = tvBirth;
        this.tvAddress = tvAddress;
        this.tvIdNum = tvIdNum;
        this.tvOffice = tvOffice;
        this.tvStartDate = tvStartDate;
    }
}
