/*
 * Shows the media items passed in the launching intent in a pager, one item per page, starting at
 * the intent's position extra. The title shows the stone id extra, and a second label names the
 * kind of the current item. Swiping is turned off, so the previous and next arrows are the only
 * way to change page. Each page change refreshes the labels and arrow visibility. The list field
 * is shared, so any code that reads it must run after initViews has loaded it from the intent.
 */
package com.talbevel.kiranexport.view.diamond.detail;

import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.ImageZoomAdapter;
import com.talbevel.kiranexport.databinding.ActivityViewImageInDetailBinding;
import com.talbevel.kiranexport.model.ImagesDataModel;
import com.talbevel.kiranexport.view.basecomponent.BaseActivity;
import com.example.user.customwidgets.util.SwipeDirection;

import java.util.ArrayList;

public class ImagePagerActivity extends BaseActivity implements View.OnClickListener {

    private ActivityViewImageInDetailBinding binding;
    private ImageZoomAdapter adapter;
    private ArrayList<ImagesDataModel> arrayList;

    @Override
    public void initDependency() {

    }

    @Override
    public void setModelAndBinding() {
        // The binding inflates the layout and becomes the content view; every later view access
        // goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image_in_detail);
        binding.imgPrevious.setOnClickListener(this);
        binding.imgnext.setOnClickListener(this);
    }

    @Override
    public void setToolBar() {
        binding.imgBack.setOnClickListener(this);
        // Uses the same position extra as the pager, with the same default of 0, so the labels
        // match the first page shown. setToolBarData reads arrayList, so this needs the list
        // already loaded.
        setToolBarData(getIntent().getIntExtra(getString(R.string.position), 0));
    }

    @Override
    public void initViews() {
        adapter = new ImageZoomAdapter(this);
        // The list must be present: size() is called on it just below.
        arrayList = getIntent().getParcelableArrayListExtra(getString(R.string.arrayList));
        binding.viewPager.setAdapter(adapter);
        adapter.setImageList(arrayList);
        // The initial page is set before the listener below is added, so onPageSelected does not
        // fire for it.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(getString(R.string.position), 0));
        // The page indicator is attached only when there is more than one item to page between.
        if (arrayList.size() > 1) {
            binding.indicator.setViewPager(binding.viewPager);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setToolBarData(position);
                setArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With swiping off, pages change only through the setCurrentItem calls in onClick.
        binding.viewPager.setAllowedSwipeDirection(SwipeDirection.none);
        // Sets the arrows for the initial page, which the listener did not see.
        setArrow();
    }

    /**
     * Types 1, 2 and 3 map to the image, video and certificate strings; for example, type 2 shows
     * the video label. Any other type leaves the label empty, and the title is reset from the
     * intent on every call.
     */
    private void setToolBarData(int position) {
        String name = "";
        binding.txtTitle.setText(getIntent().getStringExtra(getString(R.string.stoneId)));
        if (arrayList.get(position).getType() == 1) {
            name = getString(R.string.image);
        } else if (arrayList.get(position).getType() == 2) {
            name = getString(R.string.video);
        } else if (arrayList.get(position).getType() == 3) {
            name = getString(R.string.certificate);
        }
        binding.txtName.setText(name);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                closeActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void cancelCalls() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgPrevious:
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
                break;
            case R.id.imgnext:
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                break;
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    /**
     * For 3 items, page 0 hides previous and page 2 hides next. A single item hides both arrows.
     * An empty list gives size - 1 = -1, so next is hidden too.
     */
    private void setArrow() {
        binding.imgPrevious.setVisibility(binding.viewPager.getCurrentItem() > 0 ? View.VISIBLE : View.GONE);
        binding.imgnext.setVisibility(binding.viewPager.getCurrentItem() >= arrayList.size() - 1 ? View.GONE : View.VISIBLE);
    }
}
