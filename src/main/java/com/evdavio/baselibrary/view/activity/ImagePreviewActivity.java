/*
 * Full-screen portrait pager that previews a list of images and, in edit mode, lets the user
 * delete them. The list holds Integers or path Strings, chosen by the photo path type. goIntent
 * packs the list, start index, edit flag and type into extras and starts the screen for a result.
 * initView reads them back through getIntentData and inflates one page per image, which Glide
 * loads. Tapping an image toggles the toolbar. Deleting removes the current entry from both the
 * photo list and the page list, so they stay aligned by index. closePage returns the remaining
 * list only if the count changed.
 */
package com.evdavio.baselibrary.view.activity;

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
import com.evdavio.baselibrary.R;
import com.evdavio.baselibrary.utils.StatusBarUtils;
import com.evdavio.baselibrary.view.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImagePreviewActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String EXTRA_PHOTO_LIST = "extra_photo_list";
    public static final String EXTRA_PHOTO_INDEX = "extra_photo_index";
    public static final String EXTRA_SURPLUS_PHOTO = "extra_surplus_photo_index";
    public static final String EXTRA_EDIT = "extra_edit";
    public static final String EXTRA_PHOTO_PATH_TYPE = "extra_photo_path_type";
    /**
     * Type codes that decide whether the photo list travels as an Integer or a String list extra,
     * both in goIntent and in the returned result.
     */
    public static final int PHOTO_TYPE_INTEGER = 1;
    public static final int PHOTO_TYPE_STRING = 2;
    /**
     * This is set in goIntent and getIntentData and read by closePage to decide which typed list
     * extra to put back.
     */
    private static int mPhotoPathType;
    TextView mTitleText;
    ImageView deleteImage;
    View mToolbarContent;
    ViewPager mImageViewPager;
    private int mIndex;
    /**
     * A raw list whose elements are Integer or String, depending on mPhotoPathType.
     */
    private ArrayList mPhotoList;
    /**
     * The count at launch. closePage compares against it to detect deletions.
     */
    private int mPhotoListSize;
    private ViewPagerAdapter mImagePreviewAdapter;
    /**
     * Pages in the same order as mPhotoList, so index i in each list refers to the same image.
     */
    private final List<View> mViewsList = new ArrayList<>();
    private boolean scrolling;
    /**
     * Filled only in closePage, with the images still left.
     */
    private ArrayList mSurplusPhotoList = new ArrayList();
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
        // Must run before the loop, because it fills mPhotoList, mIndex and isEdit.
        getIntentData();

        for (int i = 0; i < mPhotoList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.image_preview_item_view, mImageViewPager, false);
            ImageView itemImage = view.findViewById(R.id.item_image);
            // The disk cache is disabled for these loads, and the placeholder shows until each
            // image arrives.
            Glide
                    .with(this)
                    .load(mPhotoList.get(i))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.image_placeholder)
                    .into(itemImage);

            itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each image tap flips the toolbar between visible and gone, with a matching
                    // animation.
                    if (mToolbarContent.getVisibility() == View.VISIBLE) {
                        mToolbarContent.setVisibility(View.GONE);
                        mToolbarContent.setAnimation(AnimationUtils.loadAnimation(ImagePreviewActivity.this, R.anim.image_preview_toolbar_eject_anim));
                    } else {
                        mToolbarContent.setVisibility(View.VISIBLE);
                        mToolbarContent.setAnimation(AnimationUtils.loadAnimation(ImagePreviewActivity.this, R.anim.image_preview_toolbar_inject_anim));
                    }
                }
            });
            mViewsList.add(view);
        }
        mImagePreviewAdapter = new ViewPagerAdapter(mViewsList);
        mImageViewPager.setAdapter(mImagePreviewAdapter);
        // Set after the adapter so the start page exists; mIndex defaults to 0 when the extra is
        // absent.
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
                // scrolling is true while a drag or settle is in progress.
                scrolling = state != ViewPager.SCROLL_STATE_IDLE;
            }
        });
        // The delete button shows only in edit mode.
        if (isEdit) {
            deleteImage.setVisibility(View.VISIBLE);
        } else {
            deleteImage.setVisibility(View.GONE);
        }
        changeTitle();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_icon) {
            closePage();
        } else if (id == R.id.delete_image) {
            // The int from getCurrentItem picks remove(int), so a position is removed, not a
            // value, even in an Integer list. Both lists drop the same index to stay aligned.
            mPhotoList.remove(mImageViewPager.getCurrentItem());
            mViewsList.remove(mImageViewPager.getCurrentItem());
            mImagePreviewAdapter.notifyDataSetChanged();
            changeTitle();
            // Deleting the last image closes the page and returns an empty list.
            if (mPhotoList.size() == 0) {
                closePage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Outside edit mode, back just finishes with no result. In edit mode it goes through
        // closePage so deletions are reported.
        if (!isEdit) {
            super.onBackPressed();
        } else {
            closePage();
        }
    }

    private void closePage() {
        // A result is set only when images were removed. For example, starting with 3 and deleting
        // 1 returns the 2 left. With no change, no result is set.
        if (mPhotoList.size() != mPhotoListSize) {
            mSurplusPhotoList.addAll(mPhotoList);
            Intent intent = new Intent();
            if (mPhotoPathType == PHOTO_TYPE_INTEGER) {
                intent.putIntegerArrayListExtra(EXTRA_SURPLUS_PHOTO, mSurplusPhotoList);
            } else if (mPhotoPathType == PHOTO_TYPE_STRING) {
                intent.putStringArrayListExtra(EXTRA_SURPLUS_PHOTO, mSurplusPhotoList);
            }
            // The type is echoed back so the caller knows which typed list getter to use.
            intent.putExtra(EXTRA_PHOTO_PATH_TYPE, mPhotoPathType);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private void changeTitle() {
        // One-based position over the current count, such as "2/5".
        mTitleText.setText((mImageViewPager.getCurrentItem() + 1) + "/" + mPhotoList.size());
    }

    public static void goIntent(Activity activity, int photoPathType, ArrayList photoList, int index) {
        // A view-only launch with isEdit false and requestCode -1. A negative request code means
        // no result is delivered.
        goIntent(activity, photoPathType, photoList, index, false, -1);
    }

    public static void goIntent(Activity activity, int photoPathType, ArrayList photoList, int index, boolean isEdit, int requestCode) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PHOTO_PATH_TYPE, photoPathType);
        // The type also goes into the static field that closePage reads.
        mPhotoPathType = photoPathType;
        if (photoPathType == PHOTO_TYPE_INTEGER) {
            bundle.putIntegerArrayList(EXTRA_PHOTO_LIST, photoList);
        } else if (photoPathType == PHOTO_TYPE_STRING) {
            bundle.putStringArrayList(EXTRA_PHOTO_LIST, photoList);
        }
        bundle.putInt(EXTRA_PHOTO_INDEX, index);
        bundle.putBoolean(EXTRA_EDIT, isEdit);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        // A missing type gives 0, which matches neither constant. mPhotoList then stays null, and
        // requireNonNull throws.
        int photoPathType = mPhotoPathType = bundle.getInt(EXTRA_PHOTO_PATH_TYPE, 0);
        if (photoPathType == PHOTO_TYPE_INTEGER) {
            mPhotoList = bundle.getIntegerArrayList(EXTRA_PHOTO_LIST);
        } else if (photoPathType == PHOTO_TYPE_STRING) {
            mPhotoList = bundle.getStringArrayList(EXTRA_PHOTO_LIST);
        }
        mPhotoListSize = Objects.requireNonNull(mPhotoList).size();
        mIndex = bundle.getInt(EXTRA_PHOTO_INDEX, 0);
        isEdit = bundle.getBoolean(EXTRA_EDIT, true);
    }
}
