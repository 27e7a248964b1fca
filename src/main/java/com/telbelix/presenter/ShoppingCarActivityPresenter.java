/*
 * Fills the shopping-cart change-spec dialog for one cart line and preselects that line's current
 * spec. dataProcessing loads the spec1 tags and, when spec2 values exist, the spec2 tags too. It
 * then finds the cart line's spec id in spec_list to show its stock and price and to read its
 * spec1 and spec2 values. It checks the tags whose text equals those values, records their indexes
 * on the static ActivityShoppingCar.activityShoppingCar and calls its showBuyDialog, so that
 * static instance must be set before any call.
 */
package com.telbelix.presenter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.activity.ActivityShoppingCar;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogShoppingChangetypeActivityBinding;

public class ShoppingCarActivityPresenter{
   public  Context context;
    /**
     * Set to true for each two-spec item and to false when that item's spec is not found, which
     * skips the preselection for that call.
     */
    private Boolean flag=true;
    public ShoppingCarActivityPresenter(Context context){
        this.context = context;
    }

    /**
     * Tag views are looked up with the same index as the spec1 and spec2 lists, which holds
     * because setTags receives those same lists. getSpecid must not be null, since equals is
     * called on it.
     */
    public void dataProcessing(ShoppingCarTypeEntity typeentity, DialogShoppingChangetypeActivityBinding dialogBinding, ShoppingCarChildEntity shoppingCarChildEntity) {
        // These stay empty if no spec_list entry matches, and the tag loops below then match only
        // a tag whose text is empty.
        String spec1 = "";
        String spec2 = "";
        dialogBinding.tvType.setText(shoppingCarChildEntity.getSpec_info());
        dialogBinding.tagGroup.setTags(typeentity.getList().getSpec1());
        dialogBinding.tagGroup.setInfoAndBinding(typeentity, dialogBinding, context);
        dialogBinding.tagGroup.setVisibility(View.VISIBLE);
        if (typeentity.getList().getSpec2().size() > 0) {
            dialogBinding.tagTop.setVisibility(View.VISIBLE);
            dialogBinding.tagTop.setTags(typeentity.getList().getSpec2());
            dialogBinding.tagTop.setInfoAndBinding(typeentity, dialogBinding, context);
            flag = true;
            // A missing spec is detected at the last index: with three entries and no match, the
            // toast shows when i is 2. With an empty spec_list the loop never runs, so no toast
            // shows and flag stays true.
            for (int i = 0; i < typeentity.getList().getSpec_list().size(); i++) {
                if (shoppingCarChildEntity.getSpecid().equals(typeentity.getList().getSpec_list().get(i).getSpec_id())) {
                    dialogBinding.tvNum.setText(context.getString(R.string.Inventory_) + typeentity.getList().getSpec_list().get(i).getStock());
                    dialogBinding.tvSize.setText(context.getString(R.string.RMB) + " " + typeentity.getList().getSpec_list().get(i).getPrice());
                    spec1 = typeentity.getList().getSpec_list().get(i).getSpec1();
                    spec2 = typeentity.getList().getSpec_list().get(i).getSpec2();
                    break;
                } else {
                    if(i==(typeentity.getList().getSpec_list().size()-1)) {
                        Toast.makeText(context,context.getString(R.string.shoppingcar_product_error),Toast.LENGTH_SHORT).show();
                        flag= false;
                    }
                }
            }
            // A missing spec skips all preselection and every showBuyDialog call in this branch.
            if(flag) {
                for (int j = 0; j < typeentity.getList().getSpec1().size(); j++) {
                    if (spec1.equals(typeentity.getList().getSpec1().get(j))) {
                        dialogBinding.tagGroup.getTagViewAt(j).setChecked(true);
                        ActivityShoppingCar.activityShoppingCar.setTagGroupCheckIndex(j);
                        break;
                    }
                }
                // Index k is recorded through setTagTopCheckIndex so the activity holds the second
                // selection alongside the first.
                for (int k = 0; k < typeentity.getList().getSpec2().size(); k++) {
                    if (spec2.equals(typeentity.getList().getSpec2().get(k))) {
                        dialogBinding.tagTop.getTagViewAt(k).setChecked(true);
                        ActivityShoppingCar.activityShoppingCar.setTagTopCheckIndex(k);
                        ActivityShoppingCar.activityShoppingCar.showBuyDialog();
                        break;
                    }
                }
                ActivityShoppingCar.activityShoppingCar.showBuyDialog();
            }
        } else {
            // Single-spec products hide the second tag group and sducr. In this branch an
            // unmatched spec id shows no toast, and the buy dialog still opens.
            dialogBinding.tagTop.setVisibility(View.GONE);
            dialogBinding.sducr.setVisibility(View.GONE);
            for( int i = 0 ; i<typeentity.getList().getSpec_list().size(); i++){
                if(shoppingCarChildEntity.getSpecid().equals(typeentity.getList().getSpec_list().get(i).getSpec_id())){
                   spec1= typeentity.getList().getSpec_list().get(i).getSpec1();
                    dialogBinding.tvNum.setText(context.getString(R.string.Inventory_) + typeentity.getList().getSpec_list().get(i).getStock());
                    dialogBinding.tvSize.setText(context.getString(R.string.RMB) + " " + typeentity.getList().getSpec_list().get(i).getPrice());
                   break;
                }
            }
            for( int j = 0 ; j<typeentity.getList().getSpec1().size(); j++){
                if(spec1.equals(typeentity.getList().getSpec1().get(j))){
                    dialogBinding.tagGroup.getTagViewAt(j).setChecked(true);
                    ActivityShoppingCar.activityShoppingCar.setTagGroupCheckIndex(j);
                    break;
                }
            }
            ActivityShoppingCar.activityShoppingCar.showBuyDialog();
        }
    }
}
