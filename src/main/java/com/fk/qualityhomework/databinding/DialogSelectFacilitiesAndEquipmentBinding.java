/*
 * Holds direct references to the twelve child views of the dialog_select_facilities_and_equipment
 * layout and to its RelativeLayout root, so callers reach them as fields instead of searching the
 * tree each time. An instance comes only from bind, either called directly on an already inflated
 * view or reached through inflate, which builds the view tree first and then calls bind. bind
 * looks up every id in a fixed order and throws on the first one it cannot find, so every field of
 * a returned instance is non-null. The fields are final and are set once in the private
 * constructor.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DialogSelectFacilitiesAndEquipmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the whole view to RelativeLayout, so
     * the layout's top element must be one, or binding fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat ivEmptyBg;

    @NonNull
    public final View mspProjectLine;

    @NonNull
    public final LinearLayoutCompat mspSearchLayout;

    @NonNull
    public final AppCompatTextView mspSearchLayoutAllProjectTxt;

    /**
     * findViewById is generic, so assigning its result here casts it. If the layout puts this id
     * on a widget that is not an AppCompatEditText, bind fails with a ClassCastException rather
     * than returning null.
     */
    @NonNull
    public final AppCompatEditText mspSearchLayoutEdittext;

    @NonNull
    public final LinearLayout mspTopLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final RecyclerView rvTitle;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvDetermine;

    @NonNull
    public final AppCompatTextView tvTitleName;

    /**
     * Private, so every instance has passed the null checks in bind. The arguments arrive in the
     * same order that bind looked them up.
     */
    private DialogSelectFacilitiesAndEquipmentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat ivEmptyBg, @NonNull View mspProjectLine,
            @NonNull LinearLayoutCompat mspSearchLayout,
            @NonNull AppCompatTextView mspSearchLayoutAllProjectTxt,
            @NonNull AppCompatEditText mspSearchLayoutEdittext, @NonNull LinearLayout mspTopLayout,
            @NonNull RecyclerView rvList, @NonNull RecyclerView rvSearch,
            @NonNull RecyclerView rvTitle, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvDetermine, @NonNull AppCompatTextView tvTitleName) {
        this.rootView = rootView;
        this.ivEmptyBg = ivEmptyBg;
        this.mspProjectLine = mspProjectLine;
        this.mspSearchLayout = mspSearchLayout;
        this.mspSearchLayoutAllProjectTxt = mspSearchLayoutAllProjectTxt;
        this.mspSearchLayoutEdittext = mspSearchLayoutEdittext;
        this.mspTopLayout = mspTopLayout;
        this.rvList = rvList;
        this.rvSearch = rvSearch;
        this.rvTitle = rvTitle;
        this.tvCancel = tvCancel;
        this.tvDetermine = tvDetermine;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectFacilitiesAndEquipmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectFacilitiesAndEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater uses parent only to build layout params. With true,
        // inflate would return the parent instead of the new root, and bind would then search and
        // cast the wrong view.
        View root = inflater.inflate(R.layout.dialog_select_facilities_and_equipment, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectFacilitiesAndEquipmentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block. Each failed lookup breaks out while id still holds the id that was just
        // tried, so the code after the block reports the first missing view in lookup order.
        missingId: {
            id = R.id.iv_empty_bg;
            // findViewById checks rootView itself and all of its descendants.
            LinearLayoutCompat ivEmptyBg = rootView.findViewById(id);
            if (ivEmptyBg == null) {
                break missingId;
            }

            id = R.id.msp_project_line;
            View mspProjectLine = rootView.findViewById(id);
            if (mspProjectLine == null) {
                break missingId;
            }

            id = R.id.msp_search_layout;
            LinearLayoutCompat mspSearchLayout = rootView.findViewById(id);
            if (mspSearchLayout == null) {
                break missingId;
            }

            id = R.id.msp_search_layout_all_project_txt;
            AppCompatTextView mspSearchLayoutAllProjectTxt = rootView.findViewById(id);
            if (mspSearchLayoutAllProjectTxt == null) {
                break missingId;
            }

            id = R.id.msp_search_layout_edittext;
            AppCompatEditText mspSearchLayoutEdittext = rootView.findViewById(id);
            if (mspSearchLayoutEdittext == null) {
                break missingId;
            }

            id = R.id.msp_top_layout;
            LinearLayout mspTopLayout = rootView.findViewById(id);
            if (mspTopLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_search;
            RecyclerView rvSearch = rootView.findViewById(id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.rv_title;
            RecyclerView rvTitle = rootView.findViewById(id);
            if (rvTitle == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_determine;
            AppCompatTextView tvDetermine = rootView.findViewById(id);
            if (tvDetermine == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            AppCompatTextView tvTitleName = rootView.findViewById(id);
            if (tvTitleName == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new DialogSelectFacilitiesAndEquipmentBinding((RelativeLayout) rootView, ivEmptyBg,
                    mspProjectLine, mspSearchLayout, mspSearchLayoutAllProjectTxt,
                    mspSearchLayoutEdittext, mspTopLayout, rvList, rvSearch, rvTitle, tvCancel,
                    tvDetermine, tvTitleName);
        }
        // Turns the numeric id into its full resource name, in the form
        // com.fk.qualityhomework:id/rv_list, so the message is readable. This local String can
        // share the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
