/*
 * Supplies a RecyclerView with one row per SimilarCourse, showing the app name and description.
 * The RecyclerView calls onCreateViewHolder only when it needs a new row, inflating the layout
 * with the parent's context since no context is stored, and calls onBindViewHolder to write a
 * position's text into an existing holder; getItemCount reads the caller's list each time.
 */
package org.dranodor.com.europeanhistory_mideaval.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.R;
import org.dranodor.com.europeanhistory_mideaval.SimilarCourse;

public class SimilarCourseAdapter extends RecyclerView.Adapter<SimilarCourseAdapter.SimilarCourseViewHolder> {

    private final List<SimilarCourse> similarCourseList;

    static class SimilarCourseViewHolder extends RecyclerView.ViewHolder{
        final TextView nameTextView;
        final TextView appDescription;
        SimilarCourseViewHolder(View v){
            super(v);
            appDescription = v.findViewById(R.id.course_description_textview);
            // The holder looks its two text views up once, so binding does no searching.
            nameTextView = v.findViewById(R.id.similar_courses_title_textView);

        }
    }

    public SimilarCourseAdapter(List<SimilarCourse> similarCourseList) {
        this.similarCourseList = similarCourseList;
    }

    @Override
    public SimilarCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_courses_single_row, parent, false);
        return new SimilarCourseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SimilarCourseViewHolder holder, int position) {
        // Both texts are set on each bind because the holder may have shown another course before.
        holder.nameTextView.setText(similarCourseList.get(position).getAppName());
        holder.appDescription.setText(similarCourseList.get(position).getAppDescription());
    }

    @Override
    public int getItemCount() {
        return similarCourseList.size();
    }
}
