/*
 * Shows one card of work modules, where each tile reports its click as a fixed type string. The
 * constructor inflates the layout into this view and finds the tiles and red-point markers. It
 * then gives six tiles a listener that passes that tile's constant to the WorkPlateViewInterface
 * set through setCardItemClick; until that is set, taps are ignored. The other setters change
 * text, image, visibility or the red points. cardFlag is a stored string that the view itself
 * never reads.
 */
package com.eltevel.mainAppProject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltevel.commlibrary.utils.OASCommonUtils;
import com.eltevel.mainAppProject.R;

public class WorkPlateView extends RelativeLayout {
    /**
     * These six strings are the values passed to click(flag), one per tile. Listeners compare
     * against them to tell the tiles apart, so changing a value changes what they receive.
     */
    public static final String ZX_TYPE = "zxgl_type";
    public static final String NYGL_TYPE = "nygl_type";
    public static final String DT_TYPE = "dtgl_type";
    public static final String FX_TYPE = "fx_type";
    public static final String PZZZ_TYPE = "pzzz_type";
    public static final String SS_TYPE = "ssss_type";
    private AppCompatTextView cardTitle;
    private AppCompatImageView wpImage;
    private AppCompatTextView wpTitle;
    private AppCompatTextView wpDesctiption;
    private RelativeLayout wpCardLayout;
    private RelativeLayout zx_card_layout;
    private RelativeLayout dt_card_layout;
    private String cardFlag;
    private WorkPlateViewInterface listenner;
    private View wpCardRedPointView;
    private RelativeLayout pzzzLayout;
    private RelativeLayout ssLayout;
    private RelativeLayout fxLayout;
    private View vPZRead;
    private View zxread;

    public WorkPlateView(Context context) {
        this(context, null, 0);
    }

    public WorkPlateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkPlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflate call attaches the children to this view, so the lookups below depend on it
        // running first.
        LayoutInflater.from(context).inflate(R.layout.work_plate_view, this);
        cardTitle = findViewById(R.id.wp_title);
        wpImage = findViewById(R.id.wp_item_image);
        wpTitle = findViewById(R.id.wp_item_title);
        wpDesctiption = findViewById(R.id.wp_item_descrition);
        wpCardLayout = findViewById(R.id.wp_card_layout);
        zx_card_layout = findViewById(R.id.zx_card_layout);
        dt_card_layout = findViewById(R.id.dt_card_layout);
        pzzzLayout = findViewById(R.id.rl_pzzz);
        ssLayout = findViewById(R.id.rl_ss);
        fxLayout = findViewById(R.id.rl_fx);
        vPZRead = findViewById(R.id.v_pz_read);
        zxread = findViewById(R.id.zx_item_image_red_point);
        wpCardRedPointView = findViewById(R.id.wp_item_image_red_point);
        // wpCardLayout reports NYGL_TYPE. The constant for each tile is fixed only by these
        // listener bodies.
        wpCardLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listenner != null) {
                    listenner.click(NYGL_TYPE);
                }
            }
        });
        zx_card_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listenner != null) {
                    listenner.click(ZX_TYPE);
                }
            }
        });
        dt_card_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listenner != null) {
                    listenner.click(DT_TYPE);
                }
            }
        });
        fxLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listenner != null) {
                    listenner.click(FX_TYPE);
                }
            }
        });
        pzzzLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listenner != null) {
                    listenner.click(PZZZ_TYPE);
                }
            }
        });
        ssLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listenner != null) {
                    listenner.click(SS_TYPE);
                }
            }
        });

        OASCommonUtils.INSTANCE.setTextViewFontWeight(cardTitle, 500);
        OASCommonUtils.INSTANCE.setTextViewFontWeight(wpTitle, 500);
    }

    /**
     * visibility goes straight to setVisibility, so it should be VISIBLE, INVISIBLE or GONE. The
     * text is set even when the title is hidden.
     */
    public void setCardTopTitle(String cardTopTitle, int visibility) {
        cardTitle.setText(cardTopTitle);
        cardTitle.setVisibility(visibility);
    }

    public void setCardItemImage(int resId) {
        wpImage.setImageResource(resId);
    }

    public void setCardItemTitle(String cardItemTitle) {
        wpTitle.setText(cardItemTitle);
    }

    /**
     * The Boolean is unboxed in the if, so null throws NullPointerException. true shows the
     * marker, and false removes it with GONE.
     */
    public void setPZRead(Boolean isRead) {
        if (isRead) {
            vPZRead.setVisibility(VISIBLE);
        } else {
            vPZRead.setVisibility(GONE);
        }
    }

    public void setZXRead(Boolean isRead) {
        if (isRead) {
            zxread.setVisibility(VISIBLE);
        } else {
            zxread.setVisibility(GONE);
        }
    }

    /**
     * Shows or removes the whole pzzz tile. While it is GONE it takes no taps, so PZZZ_TYPE is not
     * sent.
     */
    public void setPzLayout(Boolean isRead) {
        if (isRead) {
            pzzzLayout.setVisibility(VISIBLE);
        } else {
            pzzzLayout.setVisibility(GONE);
        }
    }

    public void setCardItemDescrpition(String cardItemDescrpition) {
        wpDesctiption.setText(cardItemDescrpition);
    }

    public String getCardFlag() {
        return cardFlag;
    }

    /**
     * Only stored for callers to read back through getCardFlag; it does not change what any tile
     * sends.
     */
    public void setCardFlag(String cardFlag) {
        this.cardFlag = cardFlag;
    }

    /**
     * Replaces the previous listener; null makes every tile click a no-op.
     */
    public void setCardItemClick(WorkPlateViewInterface listenner) {
        this.listenner = listenner;
    }

    /**
     * Takes a raw visibility constant for the main card's red point, unlike the Boolean setters
     * used for the other two markers.
     */
    public void showHideRedPoint(int visible) {
        wpCardRedPointView.setVisibility(visible);
    }

    /**
     * Receives one of the six type constants for each tap.
     */
    public interface WorkPlateViewInterface {
        void click(String flag);
    }
}
