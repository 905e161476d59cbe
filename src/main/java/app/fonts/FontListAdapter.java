/*
 * Shows one row per font name, previewing that font: the constructor loads a Typeface for every
 * name up front, getCount reports how many names there are, and getView reuses or inflates a row
 * and applies the typeface at that position. The row count comes from fontNames, not from
 * ArrayAdapter's own item list.
 */
package app.fonts;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.trendx.garden.beautiful.gardenphotoframes.R;

public final class FontListAdapter extends ArrayAdapter<ClipData.Item> {
    public final String[] fontNames;
    public Typeface[] typefaces;

    public FontListAdapter(Activity activity, String[] fontNames) {
        super(activity, R.layout.row_grid);
        this.fontNames = fontNames;

        // Pre-load typefaces
        final int N = fontNames.length;
        typefaces = new Typeface[N];
        // Every typeface is loaded once here, so getView only indexes the array; typefaces[i]
        // always matches fontNames[i].
        for (int i = 0; i < N; i++) {
            typefaces[i] = FontLoader.loadTypeface(activity, this.fontNames[i]);
        }
    }

    @Override
    public final int getCount() {
        // Overrides the base count, which would be zero because no items are ever added.
        return fontNames.length;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View label = convertView;
        // A recycled row already has the right layout, so inflation happens only when none is
        // offered.
        if (label == null) {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            label = inflater.inflate(R.layout.row_grid, parent, false);
        }
        TextView tv = label.findViewById(R.id.item_text);
        // Only the typeface changes per row.
        tv.setTypeface(typefaces[position]);
        return label;
    }
}
