/*
 * Shows a swipeable full-screen preview of photos passed in as either Integer resource ids or
 * String paths, chosen by a path type code. goIntent packs the list, start index and edit flag
 * into extras and starts the page for a result, and getIntentData reads them back before initView
 * builds one pager page per photo. In edit mode the current photo can be deleted, and closePage
 * returns the remaining list only if its size changed. The path type is also held in a static
 * field that both goIntent and getIntentData write.
 */
package com.quarevo.merchant.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdavio.baselibrary.view.adapter.ViewPagerAdapter;
import com.evdavio.baselibrary.utils.StatusBarUtils;
import com.quarevo.merchant.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImagePreviewActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_PHOTO_LIST = "extra_photo_list";
    public static final String EXTRA_SURPLUS_PHOTO = "extra_surplus_photo_index";
    public static final String EXTRA_PHOTO_INDEX = "extra_photo_index";
    public static final String EXTRA_PHOTO_PATH_TYPE = "extra_photo_path_type";
    public static final String EXTRA_EDIT = "extra_edit";
    /**
     * 图片路径的类型:Integer
     */
    public static final int PHOTO_TYPE_INTEGER = 1;
    /**
     * 图片路径的类型:String
     */
    public static final int PHOTO_TYPE_STRING = 2;
    /**
     * Static, so it holds the type from the most recent launch or read, and closePage uses it to
     * choose which list extra to put.
     */
    private static int mPhotoPathType;
    TextView mTitleText;
    ViewPager mImageViewPager;
    View mToolbarContent;
    ImageView deleteImage;
    /**
     * Kept index for index with mPhotoList; a delete removes the same position from both.
     */
    private List<View> mViewsList = new ArrayList<>();
    private ArrayList mPhotoList;
    /**
     * Size at launch; closePage compares against it to tell whether anything was deleted.
     */
    private int mPhotoListSize;
    private ArrayList mSurplusPhotoList = new ArrayList<>();
    private ViewPagerAdapter mImagePreviewAdapter;
    private int mIndex;
    private boolean scrolling;
    /**
     * Overwritten in getIntentData, whose default when the extra is absent is also true.
     */
    private boolean isEdit = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.image_preview_activity);
        StatusBarUtils.setStatusBarDarkIcon(this, false);
        initView();
    }

    public void initView() {
        deleteImage = findViewById(R.id.delete_image);
        mToolbarContent = findViewById(R.id.toolbar_content);
        mTitleText = findViewById(R.id.title_text);
        mImageViewPager = findViewById(R.id.image_view_pager);

        findViewById(R.id.back_icon).setOnClickListener(this);
        findViewById(R.id.delete_image).setOnClickListener(this);

        getIntentData();
        // Without extras the page is already closing and has no photos to show
        if (isFinishing()) {
            return;
        }
        // Glide loads each entry as given, so both resource ids and path strings work; disk
        // caching is off and a placeholder shows while loading.
        for (int i = 0; i < mPhotoList.size(); i++) {
            View photoView = LayoutInflater.from(this).inflate(R.layout.image_preview_item_view, mImageViewPager, false);
            ImageView imageLayout = photoView.findViewById(R.id.item_image);
            Glide.with(this)
                    .load(mPhotoList.get(i))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.image_placeholder).into(imageLayout);

            imageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a photo toggles the toolbar, with an animation matching the
                    // direction of the change.
                    if (mToolbarContent.getVisibility() == View.VISIBLE) {
                        mToolbarContent.setVisibility(View.GONE);
                        mToolbarContent.setAnimation(AnimationUtils.loadAnimation(ImagePreviewActivity.this, R.anim.image_preview_toolbar_eject_anim));
                    } else {
                        mToolbarContent.setVisibility(View.VISIBLE);
                        mToolbarContent.setAnimation(AnimationUtils.loadAnimation(ImagePreviewActivity.this, R.anim.image_preview_toolbar_inject_anim));
                    }
                }
            });
            mViewsList.add(photoView);
        }

        mImagePreviewAdapter = new ViewPagerAdapter(mViewsList);
        mImageViewPager.setAdapter(mImagePreviewAdapter);
        mImageViewPager.setCurrentItem(mIndex);
        mImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging and settling both count as scrolling.
                scrolling = state != ViewPager.SCROLL_STATE_IDLE;
            }
        });
        // The delete icon exists only in edit mode.
        if (isEdit) {
            deleteImage.setVisibility(View.VISIBLE);
        } else {
            deleteImage.setVisibility(View.GONE);
        }
        // Sets the counter for the start page, e.g. index 2 of 5 shows "3/5".
        changeTitle();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_icon) {
            closePage();
        } else if (id == R.id.delete_image) {
            // Because the argument is an int, remove(int) removes by position, even when the list
            // holds Integer resource ids.
            mPhotoList.remove(mImageViewPager.getCurrentItem());
            mViewsList.remove(mImageViewPager.getCurrentItem());
            mImagePreviewAdapter.notifyDataSetChanged();
            changeTitle();
            // Deleting the last photo closes the page, which returns the now empty list.
            if (mPhotoList.size() == 0) {
                closePage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode back goes through closePage so deletions are returned; otherwise the page
        // just finishes with no result set.
        if (isEdit) {
            closePage();
        } else {
            super.onBackPressed();
        }
    }

    private void closePage() {
        // A result is set only when the count changed, e.g. opened with 4 and one deleted returns
        // 3 entries; otherwise the page finishes without one.
        if (mPhotoList.size() != mPhotoListSize) {
            mSurplusPhotoList.addAll(mPhotoList);
            Intent intent = new Intent();
            // A type code that is neither 1 nor 2 puts no list, though the type extra is still
            // added.
            if (mPhotoPathType == PHOTO_TYPE_INTEGER) {
                intent.putIntegerArrayListExtra(EXTRA_SURPLUS_PHOTO, mSurplusPhotoList);
            } else if (mPhotoPathType == PHOTO_TYPE_STRING) {
                intent.putStringArrayListExtra(EXTRA_SURPLUS_PHOTO, mSurplusPhotoList);
            }
            intent.putExtra(EXTRA_PHOTO_PATH_TYPE, ImagePreviewActivity.mPhotoPathType);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void changeTitle() {
        // The + runs left to right, so the index is incremented as a number before "/" is
        // appended: item 0 of 3 shows "1/3".
        mTitleText.setText(mImageViewPager.getCurrentItem() + 1 + "/" + mPhotoList.size());
    }

    public static void goIntent(Activity activity, int photoPathType, ArrayList list, int index) {
        // Opens a read-only preview; a negative request code makes startActivityForResult deliver
        // no result.
        goIntent(activity, photoPathType, list, index, false, -1);
    }

    public static void goIntent(Activity activity, int photoPathType, ArrayList list, int index, boolean isEdit, int requestCode) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PHOTO_PATH_TYPE, photoPathType);
        // Also sets the static field in the caller's process before the page starts.
        mPhotoPathType = photoPathType;
        // Any type other than 1 or 2 puts no list, and getIntentData then throws at
        // requireNonNull.
        if (photoPathType == PHOTO_TYPE_INTEGER) {
            bundle.putIntegerArrayList(EXTRA_PHOTO_LIST, list);
        } else if (photoPathType == PHOTO_TYPE_STRING) {
            bundle.putStringArrayList(EXTRA_PHOTO_LIST, list);
        }
        bundle.putInt(EXTRA_PHOTO_INDEX, index);
        bundle.putBoolean(EXTRA_EDIT, isEdit);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        // Without extras the page finishes at once, which initView checks through isFinishing.
        if (extras == null) {
            finish();
            return;
        }
        // Defaults to 0, which matches neither type, so the list stays null.
        mPhotoPathType = extras.getInt(EXTRA_PHOTO_PATH_TYPE, 0);
        if (mPhotoPathType == PHOTO_TYPE_INTEGER) {
            mPhotoList = extras.getIntegerArrayList(EXTRA_PHOTO_LIST);
        } else if (mPhotoPathType == PHOTO_TYPE_STRING) {
            mPhotoList = extras.getStringArrayList(EXTRA_PHOTO_LIST);
        }
        // Throws NullPointerException when no list of the expected type was passed.
        mPhotoListSize = Objects.requireNonNull(mPhotoList).size();
        mIndex = extras.getInt(EXTRA_PHOTO_INDEX, 0);
        isEdit = extras.getBoolean(EXTRA_EDIT, true);
    }
}
