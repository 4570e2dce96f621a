/*
 * Shows a left-anchored picker dialog of SelectTypeEntity rows in one or two columns and reports
 * the tapped entity to an OnSelectContentListener. The entity list and a Point of selected indexes
 * come from the arguments or from saved state. initDialog marks the matching entities selected,
 * and showSecondLevel widens the window and slides in a children column when expandCount is 2.
 * Selection is held both in the Point field and in each entity's isSelect flag, which the adapter
 * reads to colour rows. clearSelection resets those flags on dismiss and before a callback, and
 * setDialogWindowParams must run before setWindowWidth because it stores the window and params
 * used there.
 */
package com.base.dialogfragment.singleselect;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.collection.CollectionUtils;
import app.qrcode.ResourceUtils;
import app.screen.DensityUtils;

import com.base.base.BaseDialogFragment;
import com.base.base.BaseViewHolder;
import com.base.base.R;
import com.base.model.entity.SelectTypeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectPickerDialogFragment extends BaseDialogFragment {

    /**
     * Kept from setDialogWindowParams so setWindowWidth can resize the same window later; it is
     * null before that call.
     */
    public Window window;
    public WindowManager.LayoutParams layoutParams;

    public RecyclerView rvSecond;
    public RecyclerView rvFirst;
    public View lineView;

    public SelectTypeAdapter firstAdapter;
    public SelectTypeAdapter secondAdapter;
    /**
     * Top-level entries; the getChildren list of the selected entry feeds the second column.
     */
    public ArrayList<? extends SelectTypeEntity> dataList;
    /**
     * x is the selected first-level index and y the selected index within that entry's children;
     * -1 means nothing is selected on that level.
     */
    public Point position = new Point(-1, -1);
    //1 显示一级  2 再多加二级
    public int expandCount = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_single_select_picker;
    }


    /**
     * Makes the window a transparent, full-height strip on the left edge that is 130dp wide, the
     * width of one column.
     */
    @Override
    public void setDialogWindowParams(Window window, WindowManager.LayoutParams params) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.window = window;
        this.layoutParams = params;
        window.setWindowAnimations(R.style.AnimLeftDialog);
        params.gravity = Gravity.LEFT;
        params.width = DensityUtils.INSTANCE.dipToPx(requireContext(), 130.0F);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs only on re-creation: it restores the fields written by onSaveInstanceState and
        // rebuilds both lists through initDialog.
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState;
            dataList = bundle.getParcelableArrayList("data");
            position = bundle.getParcelable("position");
            expandCount = bundle.getInt("expandCount");
            Dialog dialog = getDialog();
            initDialog(dialog);
        }
    }

    /**
     * Receives the chosen entity. While it is null, taps that would finish the pick do nothing,
     * but first-column taps that open a second level still work.
     */
    public OnSelectContentListener<SelectTypeEntity> selectListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            // Any exception here, such as one from a null dataList or an index past the end of the
            // list, is caught so dismissal still completes.
            clearSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys differ from the argument keys that initDialog reads.
        outState.putParcelableArrayList("data", dataList);
        outState.putParcelable("position", position);
        outState.putInt("expandCount", expandCount);
    }

    @Override
    public void initDialog(Dialog dialog) {
        // Arguments, when present, supply the list and the preselected Point.
        if (getArguments() != null) {
            // 从bundle获取数据
            dataList = getArguments().getParcelableArrayList("KEY_DATA");
            position = getArguments().getParcelable(
                    "KEY_DATA_TWO");
        }
        // A missing Point becomes (-1, -1), meaning no selection.
        if (position == null) {
            position = new Point(-1, -1);
        }


        rvSecond = dialog.findViewById(R.id.rvTwo);
        rvFirst = dialog.findViewById(R.id.rvOne);
        lineView = dialog.findViewById(R.id.vLine);
        // Both columns share one 130dp-wide params object; showSecondLevel's animation later moves
        // the second column into place.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                DensityUtils.INSTANCE.dipToPx(requireContext(), 130.0F),
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rvFirst.setLayoutParams(layoutParams);
        rvSecond.setLayoutParams(layoutParams);
        rvFirst.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                                          .m()
                                          .l(R.color.colorLowLine).n(DensityUtils.INSTANCE.dipToPx(requireContext(), 0.5F))
                                          .q());
        rvSecond.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                                           .m()
                                           .l(R.color.colorLowLine).n(DensityUtils.INSTANCE.dipToPx(requireContext(), 0.5F))
                                           .q());
        rvFirst.setLayoutManager(new LinearLayoutManager(getContext()));
        firstAdapter = new SelectTypeAdapter();
        firstAdapter.setOnItemClickListener((adapter, view, position) -> onFirstItemClick(adapter, view, position));
        rvFirst.setAdapter(firstAdapter);
        rvSecond.setLayoutManager(new LinearLayoutManager(getContext()));
        secondAdapter = new SelectTypeAdapter();
        secondAdapter.setOnItemClickListener((adapter, view, position) -> onSecondItemClick(adapter, view, position));
        rvSecond.setAdapter(secondAdapter);
        // Out-of-range indexes, including -1, throw here and are caught, which turns the stored
        // index into -1. For example, x = 5 with three entries makes x -1, and y then becomes -1
        // as well because the next lookup also throws.
        try {
            dataList.get(position.x).isSelect = true;
        } catch (Exception e) {
            position.x = -1;
        }
        try {
            ((SelectTypeEntity) dataList.get(position.x).getChildren().get(position.y)).isSelect = true;
        } catch (Exception e) {
            position.y = -1;
        }
        // Rows are bound after the flags are set, so the preselected row is drawn highlighted.
        firstAdapter.setNewData((List<SelectTypeEntity>) dataList);
        if (position.x != -1) {
            rvFirst.scrollToPosition(position.x);
            // The second column opens at once only in two-level mode and only when the first-level
            // index is valid.
            if (expandCount == 2) {
                showSecondLevel((List) dataList.get(position.x).getChildren());
            }
        }
    }

    /**
     * 点击一级：无二级时直接回调选中项，有二级时切换一级选中并显示二级
     */
    private void onFirstItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The int parameter is the tapped row, while this.position holds the stored selection.
        SelectTypeEntity item = firstAdapter.getItem(position);
        if (item == null) {
            return;
        }
        List children = item.getChildren();
        // In single-level mode, and in two-level mode for an entry without children, the pick ends
        // here: the old flags are cleared and the listener receives the item.
        if (expandCount == 1) {
            //只有一级选择
            if (selectListener != null) {
                clearSelection();
                selectListener.onSelect(this, item);
            }
        } else if (expandCount == 2) {
            if (CollectionUtils.isEmpty(children)) {
                //无需加载二级
                if (selectListener != null) {
                    clearSelection();
                    selectListener.onSelect(this, item);
                }
            } else {
                //加载二级
                if (this.position.x == -1) {
                    this.position.x = position;
                    item.isSelect = true;
                    firstAdapter.notifyItemChanged(position);
                } else {
                    // Otherwise the old row and its selected child are unflagged, the child index
                    // is reset and the new row is flagged. Tapping the row that is already
                    // selected unflags it and then flags it again, so it stays selected.
                    SelectTypeEntity typeEntity = firstAdapter.getItem(this.position.x);
                    typeEntity.isSelect = false;
                    if (this.position.y != -1) {
                        ((SelectTypeEntity) typeEntity.getChildren().get(this.position.y)).isSelect = false;
                        this.position.y = -1;
                    }
                    firstAdapter.notifyItemChanged(this.position.x);
                    this.position.x = position;
                    item.isSelect = true;
                    firstAdapter.notifyItemChanged(position);
                }
                showSecondLevel((List) item.getChildren());
            }
        }
    }

    /**
     * A second-column tap reports the child directly, without clearing flags or updating position.
     */
    private void onSecondItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (selectListener != null) {
            SelectTypeEntity item = secondAdapter.getItem(position);
            selectListener.onSelect(this, item);
        }
    }

    public void setOnSelectContentListener(OnSelectContentListener<SelectTypeEntity> selectContentListener) {
        this.selectListener = selectContentListener;
    }

    /**
     * Needs window and layoutParams from setDialogWindowParams; it keeps the left gravity and full
     * height and changes only the width.
     */
    public final void setWindowWidth(int mWidth) {
        window.setWindowAnimations(R.style.AnimLeftDialog);
        layoutParams.gravity = Gravity.LEFT;
        layoutParams.width = mWidth;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

    }

    public interface OnSelectContentListener<T extends SelectTypeEntity> {
        void onSelect(SingleSelectPickerDialogFragment sheet, T entity);
    }

    /**
     * An inner, non-static class, so convert can use the fragment's context to resolve colours.
     */
    public final class SelectTypeAdapter extends com.base.base.adpter.BaseQuickAdapter<SelectTypeEntity, BaseViewHolder> {


        public SelectTypeAdapter() {
            super(R.layout.item_one_text, null);
        }


        @Override
        public void convert(BaseViewHolder baseViewHolder, SelectTypeEntity typeEntity) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.tvContent);
            textView.setText(typeEntity.getName());
            // Selected rows get white text on the primary colour; all other rows get black text on
            // white.
            if (typeEntity.isSelect) {
                textView.setTextColor(ResourceUtils.getColor2(requireContext(), R.color.white));
                textView.setBackgroundColor(ResourceUtils.getColor2(requireContext(), R.color.colorPrimary));
            } else {
                textView.setTextColor(ResourceUtils.getColor2(requireContext(), R.color.colorTextBlack));
                textView.setBackgroundColor(ResourceUtils.getColor2(requireContext(), R.color.white));
            }

        }
    }

    /**
     * Clears only the isSelect flags and leaves the indexes in position unchanged. When x is -1
     * nothing is touched, and y is used only when x is valid.
     */
    public final void clearSelection() {
        if (position.x != -1) {
            dataList.get(position.x).isSelect = false;
            if (position.y != -1) {
                ((SelectTypeEntity) dataList.get(position.x).getChildren().get(position.y)).isSelect = false;
            }
        }
    }

    /**
     * 显示二级
     */
    public final void showSecondLevel(List<SelectTypeEntity> data) {
        // Empty or null children leave the window at one column.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        //显示动画
        setWindowWidth(DensityUtils.INSTANCE.dipToPx(requireContext(), 260.0F));
        secondAdapter.setNewData(data);
        // Slides the second column to x = 130dp, just right of the first column, over 300 ms.
        rvSecond.animate().x(DensityUtils.INSTANCE.dipToPx(requireContext(), 130.0F)).y(0)
                .setDuration(300).start();
        // Scrolls to the stored child only when one is selected, for example after initDialog
        // restores a Point such as (2, 4).
        if (this.position.y != -1) {
            rvSecond.scrollToPosition(this.position.y);
        }
        lineView.setVisibility(View.VISIBLE);
    }
}
