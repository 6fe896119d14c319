/*
 * Shows a back-enabled toolbar titled "Similar Course" above a vertical list of sixteen hard-coded
 * SimilarCourse entries. onCreate builds the list once and hands it to SimilarCourseAdapter; after
 * that only the options-menu callbacks run, each starting another activity. The toolbar's up arrow
 * and the home menu item both lead to MainActivity by starting it, not by finishing this screen.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.Adapters.SimilarCourseAdapter;

public class SimilarCoursesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_similar_courses);
        //menu
        final Toolbar toolbar = findViewById(R.id.similar_courses_toolbar);
        // The toolbar must become the action bar before getSupportActionBar is read below, and
        // before the menu from onCreateOptionsMenu can appear on it.
        setSupportActionBar(toolbar);

        //set title

        if (getSupportActionBar() != null) {
            // The surrounding null check covers the case where no action bar is installed.
            // Enabling home-as-up shows the back arrow, whose clicks arrive in
            // onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setTitle("Similar Course");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);

        }
        // The adapter receives the entries in insertion order, sixteen in all, with names passed
        // exactly as written, trailing spaces included.
        final List<SimilarCourse> similarCourseList = new ArrayList<>();
        similarCourseList.add(new SimilarCourse( "Nuclear Physics", "Explore the amazing world of Nuclear Physics with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Astrophysics", "Explore the amazing world of Astrophysics  with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Quantum Physics", "Explore the amazing world of Quantum Physics with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Genetics ", "Explore the amazing world of Genetics  with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Biology", "Explore the amazing world of Biology  with this amazing free app."));

        similarCourseList.add(new SimilarCourse( "Astrophysics", "Explore the amazing world of Astrophysics with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Quantum Physics", "Explore the amazing world of Quantum Physics with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Genetics ", "Explore the amazing world of Genetics with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Nuclear Physics", "Explore the amazing world of Nuclear Physics with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Astrophysics Physics", "Explore the amazing world of Astrophysics with this amazing free app."));

        similarCourseList.add(new SimilarCourse( "Quantum Physics", "Explore the amazing world of Quantum Physics with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Genetics ", "Explore the amazing world of Genetics with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Nuclear Physics", "Explore the amazing world of Nuclear Physics with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Astrophysics Physics", "Explore the amazing world of Astrophysics with this amazing free app."));
        similarCourseList.add(new SimilarCourse( "Quantum Physics", "Explore the amazing world of Quantum Physics with this amazing free app."));

        similarCourseList.add(new SimilarCourse( "Genetics ", "Explore the amazing world of Genetics with this amazing free app."));

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        final RecyclerView recyclerView = findViewById(R.id.similar_courses_recyclerView);

        // The adapter is attached before the layout manager; RecyclerView lays nothing out until
        // both are set, so this order still renders the list.
        final SimilarCourseAdapter similarCourseAdapter = new SimilarCourseAdapter(similarCourseList);
        recyclerView.setAdapter(similarCourseAdapter);
        // Declares that changes to the adapter's contents do not change the RecyclerView's own
        // size, which lets it skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
    }
    //menu activity start
    //creating the logic for item selections
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final int itemId = item.getItemId();
        switch (itemId) {
            // Sent by the up arrow enabled in onCreate; like the home menu item, it starts
            // MainActivity anew instead of calling finish, so this screen stays on the back stack.
            case android.R.id.home:
                startActivity(new Intent(this, MainActivity.class));
                break;

            case R.id.home_menu_item:
                startActivity(new Intent(this, MainActivity.class));
                break;

            case R.id.help_and_feedback_menu_item:
                startActivity(new Intent(this, HelpAndFeedbackActivity.class));
                break;

            case R.id.settings_menu_item:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
        }
        // super is still called for every item, including those handled above, and its result is
        // what this method returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        // Inflates the same global_context_menu used by MainActivity; the home, help and settings
        // item ids handled above come from it, while android.R.id.home comes from the up arrow.
        menuInflater.inflate(R.menu.global_context_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    //menu activity end
}
