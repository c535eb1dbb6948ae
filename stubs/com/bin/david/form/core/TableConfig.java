// Stand-in for SmartTable (com.bin.david.form), which no reachable registry serves: the look settings of a table, kept as given.
package com.bin.david.form.core;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

/**
 * Every value is only stored and returned; the stub table draws nothing, so unlike the real
 * SmartTable none of them changes what is shown.
 */
public class TableConfig {
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private boolean showTableTitle = true;
    private boolean fixedTitle;
    private int verticalPadding;
    private int horizontalPadding;
    private int columnTitleVerticalPadding;
    private int columnTitleHorizontalPadding;
    private int minTableWidth = -1;
    private BaseBackgroundFormat columnTitleBackground;
    private FontStyle columnTitleStyle;
    private FontStyle contentStyle;
    private LineStyle contentGridStyle;
    private LineStyle columnTitleGridStyle;
    private BaseCellBackgroundFormat<CellInfo> contentCellBackgroundFormat;

    public boolean isShowXSequence() { return showXSequence; }
    public TableConfig setShowXSequence(boolean v) { showXSequence = v; return this; }
    public boolean isShowYSequence() { return showYSequence; }
    public TableConfig setShowYSequence(boolean v) { showYSequence = v; return this; }
    public boolean isShowTableTitle() { return showTableTitle; }
    public TableConfig setShowTableTitle(boolean v) { showTableTitle = v; return this; }
    public boolean isFixedTitle() { return fixedTitle; }
    public TableConfig setFixedTitle(boolean v) { fixedTitle = v; return this; }
    public int getVerticalPadding() { return verticalPadding; }
    public TableConfig setVerticalPadding(int v) { verticalPadding = v; return this; }
    public int getHorizontalPadding() { return horizontalPadding; }
    public TableConfig setHorizontalPadding(int v) { horizontalPadding = v; return this; }
    public int getColumnTitleVerticalPadding() { return columnTitleVerticalPadding; }
    public TableConfig setColumnTitleVerticalPadding(int v) { columnTitleVerticalPadding = v; return this; }
    public int getColumnTitleHorizontalPadding() { return columnTitleHorizontalPadding; }
    public TableConfig setColumnTitleHorizontalPadding(int v) { columnTitleHorizontalPadding = v; return this; }
    public int getMinTableWidth() { return minTableWidth; }
    public TableConfig setMinTableWidth(int v) { minTableWidth = v; return this; }
    public BaseBackgroundFormat getColumnTitleBackground() { return columnTitleBackground; }
    public TableConfig setColumnTitleBackground(BaseBackgroundFormat v) { columnTitleBackground = v; return this; }
    public FontStyle getColumnTitleStyle() { return columnTitleStyle; }
    public TableConfig setColumnTitleStyle(FontStyle v) { columnTitleStyle = v; return this; }
    public FontStyle getContentStyle() { return contentStyle; }
    public TableConfig setContentStyle(FontStyle v) { contentStyle = v; return this; }
    public LineStyle getContentGridStyle() { return contentGridStyle; }
    public TableConfig setContentGridStyle(LineStyle v) { contentGridStyle = v; return this; }
    public LineStyle getColumnTitleGridStyle() { return columnTitleGridStyle; }
    public TableConfig setColumnTitleGridStyle(LineStyle v) { columnTitleGridStyle = v; return this; }
    public BaseCellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() { return contentCellBackgroundFormat; }
    public TableConfig setContentCellBackgroundFormat(BaseCellBackgroundFormat<CellInfo> v) { contentCellBackgroundFormat = v; return this; }
}
