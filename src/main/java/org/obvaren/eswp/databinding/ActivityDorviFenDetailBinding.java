/*
 * Wraps the views of the activity_friend_cicle_detail layout as typed fields, with no variables,
 * observed fields or included layouts. The static inflate and bind methods lead to the
 * constructor. It has mapBindings scan the tree into a 33-slot array using the id table below,
 * then copies each slot into its field; the fields never change afterwards. The only state is
 * mDirtyFlags, held under the object's lock: invalidateAll sets it to 0x1, hasPendingBindings
 * reports whether it is nonzero, and executeBindings clears it without updating any view.
 */
package org.obvaren.eswp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.eswp.R;

public class ActivityDorviFenDetailBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null means this layout declares no included layouts, so mapBindings places only plain views.
    sIncludes = null;
    // Ids map to slots 1 to 32, with slot 0 left for the root. For example, R.id.send maps to 31,
    // and the constructor reads bindings[31] into send. Adding a view would take slot 33 and raise
    // the count in mapBindings to 34.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.del, 3);
    sViewsWithIds.put(R.id.scrollview, 4);
    sViewsWithIds.put(R.id.head, 5);
    sViewsWithIds.put(R.id.avatar, 6);
    sViewsWithIds.put(R.id.nick, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.company_name, 9);
    sViewsWithIds.put(R.id.create_time, 10);
    sViewsWithIds.put(R.id.item_text_field, 11);
    sViewsWithIds.put(R.id.tv, 12);
    sViewsWithIds.put(R.id.contentsingleimg, 13);
    sViewsWithIds.put(R.id.img_single, 14);
    sViewsWithIds.put(R.id.contentimg, 15);
    sViewsWithIds.put(R.id.item_grid, 16);
    sViewsWithIds.put(R.id.newshare, 17);
    sViewsWithIds.put(R.id.web_thumb, 18);
    sViewsWithIds.put(R.id.web_title, 19);
    sViewsWithIds.put(R.id.comment, 20);
    sViewsWithIds.put(R.id.comment_num, 21);
    sViewsWithIds.put(R.id.praise, 22);
    sViewsWithIds.put(R.id.praise_num, 23);
    sViewsWithIds.put(R.id.collect, 24);
    sViewsWithIds.put(R.id.phone, 25);
    sViewsWithIds.put(R.id.listview, 26);
    sViewsWithIds.put(R.id.rel, 27);
    sViewsWithIds.put(R.id.bottom, 28);
    sViewsWithIds.put(R.id.editText, 29);
    sViewsWithIds.put(R.id.emoji, 30);
    sViewsWithIds.put(R.id.send, 31);
    sViewsWithIds.put(R.id.choose_emoticon_view, 32);
  }
  // views
  @NonNull
  public final com.dorvifen.widget.SuperImageView avatar;
  /**
   * The fields are in alphabetical order, not slot order. The constructor pairs each field with
   * its slot by an explicit index, so reordering fields here changes nothing.
   */
  @NonNull
  public final android.widget.LinearLayout bottom;
  @NonNull
  public final com.custom.emoji.ChooseEmoticonView chooseEmoticonView;
  @NonNull
  public final android.widget.ImageView collect;
  @NonNull
  public final android.widget.ImageView comment;
  @NonNull
  public final android.widget.TextView commentNum;
  @NonNull
  public final android.widget.TextView companyName;
  @NonNull
  public final android.widget.RelativeLayout contentimg;
  @NonNull
  public final android.widget.RelativeLayout contentsingleimg;
  @NonNull
  public final android.widget.TextView createTime;
  @NonNull
  public final android.widget.ImageView del;
  /**
   * editText, emoji, send and chooseEmoticonView occupy slots 29 to 32, the last four entries of
   * the id table.
   */
  @NonNull
  public final android.widget.EditText editText;
  @NonNull
  public final android.widget.ImageView emoji;
  @NonNull
  public final android.widget.LinearLayout head;
  @NonNull
  public final com.dorvifen.widget.ForceClickImageView imgSingle;
  @NonNull
  public final com.dorvifen.widget.NoScrollGridView itemGrid;
  @NonNull
  public final com.dorvifen.widget.ClickShowMoreLayout itemTextField;
  @NonNull
  public final android.view.View line;
  @NonNull
  public final com.custom.IlistView listview;
  /**
   * This is slot 0, the root RelativeLayout; it is private and used only to clear its tag.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.RelativeLayout newshare;
  @NonNull
  public final android.widget.TextView nick;
  @NonNull
  public final android.widget.ImageView phone;
  @NonNull
  public final android.widget.ImageView praise;
  @NonNull
  public final android.widget.TextView praiseNum;
  @NonNull
  public final android.widget.LinearLayout rel;
  @NonNull
  public final android.widget.ScrollView scrollview;
  @NonNull
  public final android.widget.Button send;
  @Nullable
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.RelativeLayout top;
  @NonNull
  public final android.widget.TextView tv;
  @NonNull
  public final com.dorvifen.widget.SuperImageView webThumb;
  @NonNull
  public final android.widget.TextView webTitle;

  private long mDirtyFlags = -1L;

  public ActivityDorviFenDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means there are no observed-field slots, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0);
    // 33 is the array size, one more than the highest slot, 32, in the id table.
    final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
    this.avatar = (com.dorvifen.widget.SuperImageView) bindings[6];
    this.bottom = (android.widget.LinearLayout) bindings[28];
    this.chooseEmoticonView = (com.custom.emoji.ChooseEmoticonView) bindings[32];
    this.collect = (android.widget.ImageView) bindings[24];
    this.comment = (android.widget.ImageView) bindings[20];
    this.commentNum = (android.widget.TextView) bindings[21];
    this.companyName = (android.widget.TextView) bindings[9];
    this.contentimg = (android.widget.RelativeLayout) bindings[15];
    this.contentsingleimg = (android.widget.RelativeLayout) bindings[13];
    this.createTime = (android.widget.TextView) bindings[10];
    this.del = (android.widget.ImageView) bindings[3];
    this.editText = (android.widget.EditText) bindings[29];
    this.emoji = (android.widget.ImageView) bindings[30];
    this.head = (android.widget.LinearLayout) bindings[5];
    this.imgSingle = (com.dorvifen.widget.ForceClickImageView) bindings[14];
    this.itemGrid = (com.dorvifen.widget.NoScrollGridView) bindings[16];
    this.itemTextField = (com.dorvifen.widget.ClickShowMoreLayout) bindings[11];
    this.line = (android.view.View) bindings[8];
    this.listview = (com.custom.IlistView) bindings[26];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root's layout tag means a later bind() on this same view throws instead of
    // wrapping it a second time.
    this.mboundView0.setTag(null);
    this.newshare = (android.widget.RelativeLayout) bindings[17];
    this.nick = (android.widget.TextView) bindings[7];
    this.phone = (android.widget.ImageView) bindings[25];
    this.praise = (android.widget.ImageView) bindings[22];
    this.praiseNum = (android.widget.TextView) bindings[23];
    this.rel = (android.widget.LinearLayout) bindings[27];
    this.scrollview = (android.widget.ScrollView) bindings[4];
    this.send = (android.widget.Button) bindings[31];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
    this.top = (android.widget.RelativeLayout) bindings[1];
    this.tv = (android.widget.TextView) bindings[12];
    this.webThumb = (com.dorvifen.widget.SuperImageView) bindings[18];
    this.webTitle = (android.widget.TextView) bindings[19];
    setRootTag(root);
    // This is called last so the new object starts with a pending bind, which executeBindings will
    // clear.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets the flags rather than ORing them, leaving 0x1 as the only bit this class ever
        // uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Before the first executeBindings this returns true: flags start at -1, then become 0x1.
      // After that it returns false until invalidateAll runs again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables, so every id is rejected with false.
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing happen in one locked step. Nothing else runs, since no view here takes a
    // bound value.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityDorviFenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and an attach choice, the work goes through DataBindingUtil. The two shorter
    // forms further down inflate with no parent and hand the view straight to bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDorviFenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDorviFenDetailBinding)DataBindingUtil.<ActivityDorviFenDetailBinding>inflate(inflater, R.layout.activity_friend_cicle_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDorviFenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDorviFenDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_friend_cicle_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityDorviFenDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDorviFenDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag must equal this string exactly; a null or different tag throws a RuntimeException
    // naming the tag found.
    if (!"layout/activity_friend_cicle_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDorviFenDetailBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
