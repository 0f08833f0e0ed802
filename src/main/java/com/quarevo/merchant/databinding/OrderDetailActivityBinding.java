/*
 * Gives typed access to the 51 child views of the order_detail_activity layout, whose root is a
 * LinearLayout, so callers can reach the add price, cancel, comment, finish, receive, tech and
 * work views without their own lookups. The inflate overloads create the view tree and pass it to
 * bind. bind resolves each id beneath the root and calls the private constructor only after all
 * were found, so every public field is non-null from then on. A missing id stops the lookup with a
 * NullPointerException that names it. A view of the wrong class fails with ClassCastException
 * instead.
 */
package com.quarevo.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavio.baselibrary.view.widget.roundview.RoundImageView;
import com.quarevo.merchant.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, and
 * the class keeps no other state.
 */
public final class OrderDetailActivityBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot and used by bind as the parent under which
   * all other ids are resolved.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptOrder;

  /**
   * Neither this RecyclerView nor circleImageRv or orderServiceRv gets an adapter or layout
   * manager here; code using the binding must attach them before any items can show.
   */
  @NonNull
  public final RecyclerView addPriceImageRv;

  @NonNull
  public final TextView addPriceReason;

  @NonNull
  public final TextView addPriceStatus;

  @NonNull
  public final TextView addPriceTotal;

  /**
   * A CardView that sits below the root; bind finds it by id the same way as the leaf views,
   * because the lookup spans all descendants of the root.
   */
  @NonNull
  public final CardView addPriceView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView cancelReason;

  @NonNull
  public final TextView cancelType;

  @NonNull
  public final LinearLayout cancelView;

  /**
   * Declared as a plain View, so any view class under cancelViewLine is accepted; only its
   * presence is checked.
   */
  @NonNull
  public final View cancelViewLine;

  @NonNull
  public final RecyclerView circleImageRv;

  @NonNull
  public final TextView commentCount;

  /**
   * Typed as ScaleRatingBar, as is commentScore, so the layout views with these ids must be that
   * class or a subclass of it.
   */
  @NonNull
  public final ScaleRatingBar commentRatingBar;

  @NonNull
  public final ScaleRatingBar commentScore;

  @NonNull
  public final LinearLayout commentView;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final ImageView deleteTech;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final LinearLayout finishView;

  @NonNull
  public final TextView goodCommentRate;

  @NonNull
  public final TextView jobTag;

  @NonNull
  public final TextView lookComment;

  /**
   * Backed by the id meal_times, not mealTimes; the field name is the camel-case form of the
   * snake-case id, and startTime maps to start_time in the same way.
   */
  @NonNull
  public final TextView mealTimes;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final LinearLayout operateView;

  @NonNull
  public final TextView orderMode;

  @NonNull
  public final TextView orderRemark;

  @NonNull
  public final RecyclerView orderServiceRv;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final TextView printOrder;

  @NonNull
  public final CardView receiveAndFinishView;

  @NonNull
  public final TextView receiveTime;

  @NonNull
  public final LinearLayout receiveView;

  @NonNull
  public final TextView rejectOrder;

  @NonNull
  public final TextView snatchOrder;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView surplusTime;

  /**
   * Typed as RoundImageView, so a plain ImageView under techAvatar in the layout fails the cast in
   * bind.
   */
  @NonNull
  public final RoundImageView techAvatar;

  @NonNull
  public final TextView techName;

  @NonNull
  public final TextView techStatus;

  @NonNull
  public final LinearLayout techView;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final TextView workDate;

  @NonNull
  public final LinearLayout workInfoView;

  @NonNull
  public final TextView workType;

  /**
   * Takes the root plus 51 views in the same order as the fields. Many neighbouring parameters
   * share the type TextView, so swapping two arguments still compiles yet binds the wrong views.
   */
  private OrderDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptOrder, @NonNull RecyclerView addPriceImageRv,
      @NonNull TextView addPriceReason, @NonNull TextView addPriceStatus,
      @NonNull TextView addPriceTotal, @NonNull CardView addPriceView, @NonNull TextView address,
      @NonNull ImageView callPhone, @NonNull TextView cancelOrder, @NonNull TextView cancelReason,
      @NonNull TextView cancelType, @NonNull LinearLayout cancelView,
      @NonNull View cancelViewLine, @NonNull RecyclerView circleImageRv,
      @NonNull TextView commentCount, @NonNull ScaleRatingBar commentRatingBar,
      @NonNull ScaleRatingBar commentScore, @NonNull LinearLayout commentView,
      @NonNull TextView contactName, @NonNull TextView createDate, @NonNull ImageView deleteTech,
      @NonNull TextView finishTime, @NonNull LinearLayout finishView,
      @NonNull TextView goodCommentRate, @NonNull TextView jobTag, @NonNull TextView lookComment,
      @NonNull TextView mealTimes, @NonNull ImageView navigation,
      @NonNull LinearLayout operateView, @NonNull TextView orderMode,
      @NonNull TextView orderRemark, @NonNull RecyclerView orderServiceRv,
      @NonNull TextView orderSn, @NonNull TextView orderStatus, @NonNull TextView priceTotal,
      @NonNull TextView printOrder, @NonNull CardView receiveAndFinishView,
      @NonNull TextView receiveTime, @NonNull LinearLayout receiveView,
      @NonNull TextView rejectOrder, @NonNull TextView snatchOrder, @NonNull TextView startTime,
      @NonNull TextView surplusTime, @NonNull RoundImageView techAvatar,
      @NonNull TextView techName, @NonNull TextView techStatus, @NonNull LinearLayout techView,
      @NonNull LinearLayout timeView, @NonNull TextView workDate,
      @NonNull LinearLayout workInfoView, @NonNull TextView workType) {
    // Only references are stored; no text, listeners or visibility are set, so each view keeps the
    // state the layout file gives it.
    this.rootView = rootView;
    this.acceptOrder = acceptOrder;
    this.addPriceImageRv = addPriceImageRv;
    this.addPriceReason = addPriceReason;
    this.addPriceStatus = addPriceStatus;
    this.addPriceTotal = addPriceTotal;
    this.addPriceView = addPriceView;
    this.address = address;
    this.callPhone = callPhone;
    this.cancelOrder = cancelOrder;
    this.cancelReason = cancelReason;
    this.cancelType = cancelType;
    this.cancelView = cancelView;
    this.cancelViewLine = cancelViewLine;
    this.circleImageRv = circleImageRv;
    this.commentCount = commentCount;
    this.commentRatingBar = commentRatingBar;
    this.commentScore = commentScore;
    this.commentView = commentView;
    this.contactName = contactName;
    this.createDate = createDate;
    this.deleteTech = deleteTech;
    this.finishTime = finishTime;
    this.finishView = finishView;
    this.goodCommentRate = goodCommentRate;
    this.jobTag = jobTag;
    this.lookComment = lookComment;
    this.mealTimes = mealTimes;
    this.navigation = navigation;
    this.operateView = operateView;
    this.orderMode = orderMode;
    this.orderRemark = orderRemark;
    this.orderServiceRv = orderServiceRv;
    this.orderSn = orderSn;
    this.orderStatus = orderStatus;
    this.priceTotal = priceTotal;
    this.printOrder = printOrder;
    this.receiveAndFinishView = receiveAndFinishView;
    this.receiveTime = receiveTime;
    this.receiveView = receiveView;
    this.rejectOrder = rejectOrder;
    this.snatchOrder = snatchOrder;
    this.startTime = startTime;
    this.surplusTime = surplusTime;
    this.techAvatar = techAvatar;
    this.techName = techName;
    this.techStatus = techStatus;
    this.techView = techView;
    this.timeView = timeView;
    this.workDate = workDate;
    this.workInfoView = workInfoView;
    this.workType = workType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, narrowed from the View type that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent true would return the parent rather than the new root that
    // bind must receive, so attaching is done in the next step. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the layout's ids, not only one made by inflate; lookups
   * search the descendants of rootView, and with duplicate ids the first match in the traversal
   * wins.
   */
  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in alphabetical field order and stop at the first gap, so when both
      // acceptOrder and workType are absent, only acceptOrder is reported.
      id = R.id.acceptOrder;
      TextView acceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (acceptOrder == null) {
        break missingId;
      }

      id = R.id.addPriceImageRv;
      // The local's declared type drives the generic cast in findChildViewById, so a view here
      // that is not a RecyclerView throws ClassCastException instead of being treated as missing.
      RecyclerView addPriceImageRv = ViewBindings.findChildViewById(rootView, id);
      if (addPriceImageRv == null) {
        break missingId;
      }

      id = R.id.addPriceReason;
      TextView addPriceReason = ViewBindings.findChildViewById(rootView, id);
      if (addPriceReason == null) {
        break missingId;
      }

      id = R.id.addPriceStatus;
      TextView addPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (addPriceStatus == null) {
        break missingId;
      }

      id = R.id.addPriceTotal;
      TextView addPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (addPriceTotal == null) {
        break missingId;
      }

      id = R.id.addPriceView;
      CardView addPriceView = ViewBindings.findChildViewById(rootView, id);
      if (addPriceView == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.callPhone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cancelReason;
      TextView cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.cancelType;
      TextView cancelType = ViewBindings.findChildViewById(rootView, id);
      if (cancelType == null) {
        break missingId;
      }

      id = R.id.cancelView;
      // Container views such as cancelView are required too, but only their presence is checked;
      // nothing verifies that the views expected inside them are actually nested there.
      LinearLayout cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.cancelViewLine;
      View cancelViewLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelViewLine == null) {
        break missingId;
      }

      id = R.id.circleImageRv;
      RecyclerView circleImageRv = ViewBindings.findChildViewById(rootView, id);
      if (circleImageRv == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.commentRatingBar;
      // Each rating bar is checked on its own, so if only commentScore is missing, the message
      // names commentScore and not commentRatingBar.
      ScaleRatingBar commentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = R.id.commentScore;
      ScaleRatingBar commentScore = ViewBindings.findChildViewById(rootView, id);
      if (commentScore == null) {
        break missingId;
      }

      id = R.id.commentView;
      LinearLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.deleteTech;
      ImageView deleteTech = ViewBindings.findChildViewById(rootView, id);
      if (deleteTech == null) {
        break missingId;
      }

      id = R.id.finishTime;
      TextView finishTime = ViewBindings.findChildViewById(rootView, id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.finishView;
      LinearLayout finishView = ViewBindings.findChildViewById(rootView, id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.goodCommentRate;
      TextView goodCommentRate = ViewBindings.findChildViewById(rootView, id);
      if (goodCommentRate == null) {
        break missingId;
      }

      id = R.id.jobTag;
      TextView jobTag = ViewBindings.findChildViewById(rootView, id);
      if (jobTag == null) {
        break missingId;
      }

      id = R.id.lookComment;
      TextView lookComment = ViewBindings.findChildViewById(rootView, id);
      if (lookComment == null) {
        break missingId;
      }

      // The snake-case id meal_times is referenced directly; renaming it in the layout without
      // changing this line breaks the build, because R.id.meal_times would no longer exist.
      id = R.id.meal_times;
      TextView mealTimes = ViewBindings.findChildViewById(rootView, id);
      if (mealTimes == null) {
        break missingId;
      }

      id = R.id.navigation;
      ImageView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.operateView;
      LinearLayout operateView = ViewBindings.findChildViewById(rootView, id);
      if (operateView == null) {
        break missingId;
      }

      id = R.id.orderMode;
      TextView orderMode = ViewBindings.findChildViewById(rootView, id);
      if (orderMode == null) {
        break missingId;
      }

      id = R.id.orderRemark;
      TextView orderRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderRemark == null) {
        break missingId;
      }

      id = R.id.orderServiceRv;
      RecyclerView orderServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceRv == null) {
        break missingId;
      }

      id = R.id.orderSn;
      TextView orderSn = ViewBindings.findChildViewById(rootView, id);
      if (orderSn == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.printOrder;
      TextView printOrder = ViewBindings.findChildViewById(rootView, id);
      if (printOrder == null) {
        break missingId;
      }

      id = R.id.receiveAndFinishView;
      // A second CardView below the root, resolved by id like the first; it is not required to
      // contain receiveTime or finishTime.
      CardView receiveAndFinishView = ViewBindings.findChildViewById(rootView, id);
      if (receiveAndFinishView == null) {
        break missingId;
      }

      id = R.id.receiveTime;
      TextView receiveTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveTime == null) {
        break missingId;
      }

      id = R.id.receiveView;
      LinearLayout receiveView = ViewBindings.findChildViewById(rootView, id);
      if (receiveView == null) {
        break missingId;
      }

      id = R.id.rejectOrder;
      TextView rejectOrder = ViewBindings.findChildViewById(rootView, id);
      if (rejectOrder == null) {
        break missingId;
      }

      id = R.id.snatchOrder;
      TextView snatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (snatchOrder == null) {
        break missingId;
      }

      // Same snake-case id form as meal_times, while the local and the field use startTime.
      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.surplusTime;
      TextView surplusTime = ViewBindings.findChildViewById(rootView, id);
      if (surplusTime == null) {
        break missingId;
      }

      id = R.id.techAvatar;
      // A techAvatar view of any class other than RoundImageView or a subclass of it fails the
      // cast here.
      RoundImageView techAvatar = ViewBindings.findChildViewById(rootView, id);
      if (techAvatar == null) {
        break missingId;
      }

      id = R.id.techName;
      TextView techName = ViewBindings.findChildViewById(rootView, id);
      if (techName == null) {
        break missingId;
      }

      id = R.id.techStatus;
      TextView techStatus = ViewBindings.findChildViewById(rootView, id);
      if (techStatus == null) {
        break missingId;
      }

      id = R.id.techView;
      LinearLayout techView = ViewBindings.findChildViewById(rootView, id);
      if (techView == null) {
        break missingId;
      }

      id = R.id.timeView;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.workDate;
      TextView workDate = ViewBindings.findChildViewById(rootView, id);
      if (workDate == null) {
        break missingId;
      }

      id = R.id.workInfoView;
      LinearLayout workInfoView = ViewBindings.findChildViewById(rootView, id);
      if (workInfoView == null) {
        break missingId;
      }

      id = R.id.workType;
      // The last lookup; reaching the return below means all 51 child views were found.
      TextView workType = ViewBindings.findChildViewById(rootView, id);
      if (workType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the arguments must
      // follow the constructor's parameter order exactly.
      return new OrderDetailActivityBinding((LinearLayout) rootView, acceptOrder, addPriceImageRv,
          addPriceReason, addPriceStatus, addPriceTotal, addPriceView, address, callPhone,
          cancelOrder, cancelReason, cancelType, cancelView, cancelViewLine, circleImageRv,
          commentCount, commentRatingBar, commentScore, commentView, contactName, createDate,
          deleteTech, finishTime, finishView, goodCommentRate, jobTag, lookComment, mealTimes,
          navigation, operateView, orderMode, orderRemark, orderServiceRv, orderSn, orderStatus,
          priceTotal, printOrder, receiveAndFinishView, receiveTime, receiveView, rejectOrder,
          snatchOrder, startTime, surplusTime, techAvatar, techName, techStatus, techView,
          timeView, workDate, workInfoView, workType);
    }
    // getResourceName turns the id into the package:type/entry form, so a missing workType yields
    // a message ending in id/workType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
