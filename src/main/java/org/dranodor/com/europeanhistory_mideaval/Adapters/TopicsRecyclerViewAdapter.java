/*
 * Supplies a RecyclerView with lesson cards and turns a tap on a card into opening that lesson's
 * chapter screen. onCreateViewHolder inflates a card layout, onBindViewHolder writes the lesson's
 * title and description and attaches a click listener, and the listener maps the lesson title to
 * an activity by comparing it with eighteen string resources in turn. The lesson list is shared by
 * binding and by the listener, which reads it again at click time, so the title that decides the
 * target is the one at the card's current adapter position.
 */
package org.dranodor.com.europeanhistory_mideaval.Adapters;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.ChapterEightActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterEighteenActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterElevenActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterFifteenActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterFiveActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterFourActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterFourteenActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterNineActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterSevenActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterSeventeenActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterSixActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterSixteenActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterTenActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterThirteenActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterThreeActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterTwelveActivity;
import org.dranodor.com.europeanhistory_mideaval.ChapterTwoActivity;
import org.dranodor.com.europeanhistory_mideaval.IntroductionActivity;
import org.dranodor.com.europeanhistory_mideaval.Lesson;
import org.dranodor.com.europeanhistory_mideaval.R;

public class TopicsRecyclerViewAdapter extends RecyclerView.Adapter<TopicsRecyclerViewAdapter.LessonViewHolder> {

    /**
     * A lesson opens a chapter only if its title equals one of the chapter title strings exactly;
     * titles that match none are shown but do nothing when tapped.
     */
    private final List<Lesson> lessons;


    /**
     * Holds the card itself, which receives the click, and the two text views filled on bind.
     */
    static class LessonViewHolder extends RecyclerView.ViewHolder {
        final CardView cardView;
        final TextView cardTitleView;
        final TextView cardDescription;

        LessonViewHolder(View v) {
            super(v);

            cardView = v.findViewById(R.id.cardView);
            cardTitleView = v.findViewById(R.id.card_title);
            cardDescription = v.findViewById(R.id.card_title_description);

        }
    }

    public TopicsRecyclerViewAdapter(List<Lesson> lessons) {

        this.lessons = lessons;
    }


    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used because the adapter keeps none; attachToRoot is false since
        // the RecyclerView adds the card itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_single_row_cardview, parent, false);

        return new LessonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LessonViewHolder lessonsViewHolder, int position) {
        // Title and description come from the bound position; the click handler, by contrast,
        // looks the lesson up again when tapped.
        lessonsViewHolder.cardTitleView.setText(lessons.get(position).getLessonTitle());
        lessonsViewHolder.cardDescription.setText(lessons.get(position).getLessonDescription());
        // A new listener is installed on every bind, replacing the one a reused card carried for
        // its previous lesson.
        lessonsViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assigned in at most one branch; the chain has no else, so a tap on an unmatched
                // title leaves it unset and starts nothing.
                final Intent intent;

                // Open the chapter whose title matches the clicked lesson
                if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_one_title_text_text))) {
                    // The chapter one title leads to IntroductionActivity; every later title has a
                    // chapter activity of its own.
                    intent = new Intent(view.getContext(), IntroductionActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_two_title))) {
                    // For example, a lesson titled with the chapter_two_title string fails the
                    // first comparison and matches here; getAdapterPosition and getString are
                    // evaluated afresh in each else-if until one comparison succeeds.
                    intent = new Intent(view.getContext(), ChapterTwoActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_three_title))) {
                    // equals is case-sensitive and compares with the string resolved from the
                    // tapped view's context, so a title in another language or with different
                    // spacing falls through every branch.
                    intent = new Intent(view.getContext(), ChapterThreeActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_four_title))) {
                    intent = new Intent(view.getContext(), ChapterFourActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_five_title))) {
                    intent = new Intent(view.getContext(), ChapterFiveActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_six_title))) {
                    intent = new Intent(view.getContext(), ChapterSixActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_seven_title))) {
                    intent = new Intent(view.getContext(), ChapterSevenActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_eight_title))) {
                    intent = new Intent(view.getContext(), ChapterEightActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_nine_title))) {
                    intent = new Intent(view.getContext(), ChapterNineActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_ten_title))) {
                    // If two title strings held the same text, the earlier branch would always win
                    // and the later activity could never be reached.
                    intent = new Intent(view.getContext(), ChapterTenActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_eleven_title))) {
                    intent = new Intent(view.getContext(), ChapterElevenActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_twelve_title))) {
                    intent = new Intent(view.getContext(), ChapterTwelveActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_thirteen_title))) {
                    intent = new Intent(view.getContext(), ChapterThirteenActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_fourteen_title))) {
                    intent = new Intent(view.getContext(), ChapterFourteenActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_fifteen_title))) {
                    intent = new Intent(view.getContext(), ChapterFifteenActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_sixteen_title))) {
                    intent = new Intent(view.getContext(), ChapterSixteenActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_seventeen_title))) {
                    intent = new Intent(view.getContext(), ChapterSeventeenActivity.class);
                    view.getContext().startActivity(intent);
                }else if (lessons.get(lessonsViewHolder.getAdapterPosition()).getLessonTitle().equals(view.getContext().getString(R.string.chapter_eighteen_title))) {
                    // Last of the eighteen branches; a title that gets this far without matching
                    // leaves the tap with no effect.
                    intent = new Intent(view.getContext(), ChapterEighteenActivity.class);
                    view.getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count reads the list's size on each call, so it tracks the same list the click
        // handler indexes.
        return lessons.size();
    }
}
