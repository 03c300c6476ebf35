/*
 * Turns a text view into a drop-down selector. The constructor reads the styled attributes, adds
 * the arrow and builds a PopupWindow around a ListView, whose adapter draws the items list.
 * Clicking the field opens the popup under it. Clicking a row goes through setSelectedIndex, so a
 * touch and a call from code share the same text update and listener call. Each row and the field
 * show the item's toString().
 */
package uz.maroqand.asakamobile.widget.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import uz.maroqand.asakamobile.R;
import uz.maroqand.asakamobile.databinding.ViewMaterialSpinnerBinding;

/**
 * Text field that opens a drop-down list of items and shows the chosen item's text. Selecting an
 * item, by touch or by setSelectedIndex, reports it to the listener.
 */
public class MaterialSpinnerView extends AppCompatTextView {

    public interface OnItemSelectedListener {
        void onItemSelected(int position, @NonNull Object item);
    }

    /**
     * Read by ItemsAdapter; setItems replaces its contents and notifies the adapter.
     */
    private final List<Object> items = new ArrayList<>();
    private final PopupWindow popupWindow;
    private final ItemsAdapter adapter = new ItemsAdapter();
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * -1 means nothing is chosen and the field shows its hint.
     */
    private int selectedIndex = -1;

    private int itemTextColor;
    private int itemPaddingLeft, itemPaddingTop, itemPaddingRight, itemPaddingBottom;

    public MaterialSpinnerView(Context context) {
        this(context, null);
    }

    public MaterialSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 12 dp in pixels; at density 2.0 it is 24 px. It is the default item padding and, when no
        // horizontal padding is set, the field's own padding.
        int defaultPadding = (int) (12 * density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialSpinnerView);
        boolean arrowHidden = a.getBoolean(R.styleable.MaterialSpinnerView_arrowHidden, false);
        int arrowColor = a.getColor(R.styleable.MaterialSpinnerView_arrowColor, getCurrentTextColor());
        int arrowRes = a.getResourceId(R.styleable.MaterialSpinnerView_arrowDrawable, R.drawable.ic_keyboard_arrow_down);
        itemTextColor = a.getColor(R.styleable.MaterialSpinnerView_popup_itemTextColor, getCurrentTextColor());
        itemPaddingLeft = a.getDimensionPixelSize(R.styleable.MaterialSpinnerView_popup_itemPaddingLeft, defaultPadding);
        itemPaddingTop = a.getDimensionPixelSize(R.styleable.MaterialSpinnerView_popup_itemPaddingTop, defaultPadding);
        itemPaddingRight = a.getDimensionPixelSize(R.styleable.MaterialSpinnerView_popup_itemPaddingRight, defaultPadding);
        itemPaddingBottom = a.getDimensionPixelSize(R.styleable.MaterialSpinnerView_popup_itemPaddingBottom, defaultPadding);
        // getLayoutDimension accepts a size or match_parent/wrap_content, so WRAP_CONTENT can
        // still be recognised later in the click handler.
        int popupWidth = a.getLayoutDimension(R.styleable.MaterialSpinnerView_popup_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        int popupHeight = a.getLayoutDimension(R.styleable.MaterialSpinnerView_popup_height, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 0 means not set; any positive value replaces popup_height as the popup's height.
        int popupMaxHeight = a.getDimensionPixelSize(R.styleable.MaterialSpinnerView_popup_maxHeight, 0);
        float popupElevation = a.getDimension(R.styleable.MaterialSpinnerView_popup_elevation, 4 * density);
        String hint = a.getString(R.styleable.MaterialSpinnerView_textHint);
        // Safe to recycle here because every attribute has already been copied into locals or
        // fields.
        a.recycle();

        if (hint != null) setHint(hint);
        // All four sides are replaced only when both left and right padding are 0; any horizontal
        // padding from XML is kept as it is.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
        }
        if (!arrowHidden) {
            Drawable arrow = ContextCompat.getDrawable(context, arrowRes);
            if (arrow != null) {
                // mutate() gives this view its own drawable state, so the tint does not reach
                // other users of the same resource.
                arrow = arrow.mutate();
                arrow.setTint(arrowColor);
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null);
            }
        }

        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Goes through the public setter, so a touch fires the listener just as a call
                // from code does.
                setSelectedIndex(position);
                popupWindow.dismiss();
            }
        });
        // The last argument makes the popup focusable, so it takes focus while shown and dismisses
        // on back or on a touch outside it.
        popupWindow = new PopupWindow(listView, popupWidth, popupMaxHeight > 0 ? popupMaxHeight : popupHeight, true);
        popupWindow.setElevation(popupElevation);
        popupWindow.setOutsideTouchable(true);

        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list never opens the popup, so there is always a row to pick.
                if (!isEnabled() || items.isEmpty()) return;
                // A wrap-content width is set to the field's width at the first opening, and later
                // openings keep that width.
                if (popupWindow.getWidth() == ViewGroup.LayoutParams.WRAP_CONTENT) popupWindow.setWidth(getWidth());
                popupWindow.showAsDropDown(MaterialSpinnerView.this);
            }
        });
    }

    /** Replaces the items; the text goes back to the hint until an item is selected. */
    public <T> void setItems(@NonNull List<T> items) {
        // The caller's list is copied, so later changes to it do not reach the spinner.
        this.items.clear();
        this.items.addAll(items);
        selectedIndex = -1;
        // Null text lets the hint show again.
        setText(null);
        adapter.notifyDataSetChanged();
    }

    public List<Object> getItems() {
        // Returns the list that the adapter reads, not a copy.
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Shows the item at this index and reports it; an index outside the list is ignored. */
    public void setSelectedIndex(int position) {
        // Example: with 3 items, 3 or -1 returns at once, with no text change and no callback.
        if (position < 0 || position >= items.size()) return;
        selectedIndex = position;
        Object item = items.get(position);
        setText(item.toString());
        // Fires even when the same index is selected again.
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(position, item);
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Keeps a gap between the field and the parent's right edge. */
    public void addRightMargin() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // 16 dp in pixels; it is set only when the parent uses margin layout params, and otherwise
        // nothing changes.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).rightMargin = (int) (16 * getResources().getDisplayMetrics().density);
            setLayoutParams(params);
        }
    }

    private class ItemsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again rather than inflated anew.
            ViewMaterialSpinnerBinding binding = convertView == null
                    ? ViewMaterialSpinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ViewMaterialSpinnerBinding.bind(convertView);
            // A row shows the same toString() text that setSelectedIndex puts in the field.
            binding.textView.setText(items.get(position).toString());
            binding.textView.setTextColor(itemTextColor);
            binding.textView.setPadding(itemPaddingLeft, itemPaddingTop, itemPaddingRight, itemPaddingBottom);
            return binding.getRoot();
        }
    }
}
