/*
 * Backs a RecyclerView with a list of plain strings. onCreateViewHolder inflates one item_comment
 * row per holder, and onBindViewHolder writes the string at the bound position into that row's
 * text view.
 */
package com.sollenor.mimi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenor.mimi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a post, one row a comment.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any data is set.
     */
    private List<String> comments = new ArrayList<>();

    /**
     * Keeps the caller's list reference; the caller notifies the adapter after changing it.
     */
    public void serData(List<String> comments) {
        this.comments = comments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is bounded by getItemCount, so the list must not shrink without a notify,
        // or get would go out of range.
        holder.comment.setText(comments.get(position));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so binding a reused row does not search the view tree again.
         */
        private TextView comment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            comment = itemView.findViewById(R.id.comment);
        }
    }
}
