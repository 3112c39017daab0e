/*
 * Shows puzzle layout templates as previews: each row gets a non-touchable SquarePuzzleView set to
 * one layout and filled with the shared bitmaps, if any. Tapping a row hands the layout and its
 * theme number to the listener. All three fields are read at bind or tap time.
 */
package com.prisanex.make.zhizuo.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.make.zhizuo.R;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;
import com.xiaopo.flying.puzzle.layout.slant.NumberSlantLayout;
import com.xiaopo.flying.puzzle.layout.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class SplicingTemplateAdapter extends RecyclerView.Adapter<SplicingTemplateAdapter.PuzzleViewHolder> {
    /**
     * One template per row; the item count follows this list's size, 0 when null.
     */
    private List<PuzzleLayout> layouts = new ArrayList<>();
    /**
     * Images placed into every preview; when empty, binding stops after the layout is set.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    private OnLayoutSelectListener listener;

    @Override
    public void onBindViewHolder(final PuzzleViewHolder holder, final int position) {
        //初始化每个item中puzzleView的模板
        final PuzzleLayout puzzleLayout = layouts.get(position);
        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        holder.puzzleView.setTouchEnable(false);

        //根据模板PuzzleLayout 向puzzleView添加拼图模块
        holder.puzzleView.setPuzzleLayout(puzzleLayout);

        //点击回调所选模板
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after binding still receives taps.
                if (listener != null) {
                    //处理样式数
                    int theme = 0;
                    if (puzzleLayout instanceof NumberSlantLayout) {
                        theme = ((NumberSlantLayout) puzzleLayout).getTheme();
                    } else if (puzzleLayout instanceof NumberStraightLayout) {
                        theme = ((NumberStraightLayout) puzzleLayout).getTheme();
                    }

                    listener.onLayoutSelected(puzzleLayout, theme);
                }
            }
        });
        //判断bitmap集合是否为空
        if (bitmaps == null || bitmaps.isEmpty()) {
            return;
        }
        //处理puzzles数量和bitmap数量不匹配的问题
        int size = bitmaps.size();
        // With fewer bitmaps than areas, bitmaps are reused in turn: 2 bitmaps and 5 areas add
        // bitmaps 0, 1, 0, 1, 0 by i % size.
        if (puzzleLayout.getAreaCount() > size) {
            //循环取item
            for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                holder.puzzleView.addPiece(bitmaps.get(i % size));
            }
        } else {
            // Otherwise the whole list is handed over, even when it holds more bitmaps than the
            // layout has areas.
            holder.puzzleView.addPieces(bitmaps);
        }
    }

    @Override
    public PuzzleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_template, parent, false);

        return new PuzzleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return layouts == null ? 0 : layouts.size();
    }

    /**
     * Holds the preview view found by id in the item layout.
     */
    public static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        SquarePuzzleView puzzleView;

        public PuzzleViewHolder(View view) {
            super(view);
            puzzleView = view.findViewById(R.id.tr_puzzle);

        }
    }

    /**
     * Callback fired by a row tap with the chosen layout and its theme.
     */
    public interface OnLayoutSelectListener {
        void onLayoutSelected(PuzzleLayout layout, int theme);
    }
}
