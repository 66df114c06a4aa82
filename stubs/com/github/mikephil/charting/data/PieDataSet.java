// A working replacement for MPAndroidChart's PieDataSet: the entries and the colours of their slices.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return values.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour of slice index; the colours repeat when there are fewer colours than entries. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }
}
