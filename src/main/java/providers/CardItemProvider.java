/*
 * Supplies one row kind for a provider-based multi-type list, chosen by the type passed at
 * construction together with the owning adapter. getLayoutId and convert both switch on that same
 * type. convert casts the item and the stored adapter to the concrete classes that type expects:
 * album cards, identification results, video picks, goods and about rows. Goods rows hand both
 * their layout and their binding to the goods adapter. The other kinds bind their views here,
 * reading the adapter's context, selection mode or real data count as needed.
 */
package providers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersysui.lib.vip.BaseGoodsAdapter;

import flc.ast.R;
import flc.ast.adapter.HomeAlbumAdapter;
import flc.ast.adapter.IdentifyAdapter;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.bean.MyAlbumBean;

import java.io.File;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.container.StkRelativeLayout;
import stark.common.bean.StkResBean;

// type: 0 >> 相册列表项
// 1 >> 识别列表中子列表项
// 2 >> 视频选择
// 3 >> 购买项
// 默认 >> 关于列表项
public final class CardItemProvider extends BaseItemProvider {

    /**
     * Fixed at construction; 0 to 3 pick the matching row kind and any other value, negative ones
     * included, falls to the about row.
     */
    public final int type;
    /**
     * Owning adapter, cast per type: 0 to HomeAlbumAdapter, 1 to IdentifyAdapter, 2 to
     * SelVideoAdapter, 3 to BaseGoodsAdapter, any other to DefAboutItemAdapter; a mismatched
     * pairing throws ClassCastException at the first cast.
     */
    public final StkProviderMultiAdapter adapter;

    public CardItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }


    /**
     * Every branch returns 1, so the view type reported to the adapter does not vary with type.
     */
    @Override
    public int getItemViewType() {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Type 3 asks the goods adapter for its layout instead of naming one here, so for that type
     * the stored adapter must already be a BaseGoodsAdapter when the layout is first requested.
     */
    @Override
    public int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.item_my_album;
            case 1:
                return R.layout.item_identify_fragment;
            case 2:
                return R.layout.item_select_video;
            case 3:
                return ((BaseGoodsAdapter) adapter).getLayoutId();
            default:
                return R.layout.item_about;
        }
    }

    /**
     * Binds one row; each branch casts item without checking, so the list data must be of the
     * class its type expects. The default branch sits before case 0 in the source, but switch
     * order has no effect and it still runs only for values outside 0 to 3.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        switch (type) {
            case 1: {
                StkResBean bean = (StkResBean) item;
                Glide.with(getContext())
                        .load(bean.getThumbUrl())
                        .into((ImageView) baseViewHolder.getView(R.id.identify_img));
                baseViewHolder.setText(R.id.identify_name, bean.getName());
                // The id is joined straight to the tag_suffix text with no separator between them.
                baseViewHolder.setText(R.id.identify_safe, bean.getId() + getContext().getString(R.string.tag_suffix));
                baseViewHolder.setText(R.id.identify_describe, bean.getDesc());
                List<String> tags = bean.getTagNameList();
                String name = ((IdentifyAdapter) adapter).getContext().getString(R.string.tag_unknown);
                // The tag line shows tag_harmless only when the list has at least two entries and
                // the second equals the literal 植物; for example [x, 植物] gives tag_harmless, while
                // [植物] or [x, y] gives tag_unknown.
                String result = (tags.size() < 2) ? name
                        : tags.get(1).equals("植物")
                        ? ((IdentifyAdapter) adapter).getContext().getString(R.string.tag_harmless)
                        : name;
                baseViewHolder.setText(R.id.identify_tag, result);
            }
            break;
            case 2: {
                SelectMediaEntity recordFileBean = (SelectMediaEntity) item;
                Glide.with(getContext())
                        .load(recordFileBean.getPath())
                        .into((ImageView) baseViewHolder.getView(R.id.sel_video_image));

                // The video adapter's mode picks the overlays: mode 1 hides duration, watermark
                // and checkbox and marks selection with checked_status; mode 0 also shows duration
                // and watermark; mode 2 shows the checkbox instead and always hides
                // checked_status.
                switch (((SelVideoAdapter) adapter).type) {
                    case 1:
                        baseViewHolder.getView(R.id.tv_video_duration).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.iv_video_watermark).setVisibility(View.GONE);
                        baseViewHolder.getView(R.id.checkbox).setVisibility(View.GONE);
                        // Both visibility states are set because a recycled holder keeps whatever
                        // the previous item left on it.
                        if (recordFileBean.isChecked()) {
                            baseViewHolder.getView(R.id.checked_status).setVisibility(View.VISIBLE);
                        } else {
                            baseViewHolder.getView(R.id.checked_status).setVisibility(View.GONE);
                        }
                        break;
                    case 0:
                        baseViewHolder.getView(R.id.tv_video_duration).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.iv_video_watermark).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.checkbox).setVisibility(View.GONE);
                        baseViewHolder.setText(R.id.tv_video_duration, TimeUtil.getMmss(recordFileBean.getDuration()));
                        if (recordFileBean.isChecked()) {
                            baseViewHolder.getView(R.id.checked_status).setVisibility(View.VISIBLE);
                        } else {
                            baseViewHolder.getView(R.id.checked_status).setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        baseViewHolder.getView(R.id.tv_video_duration).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.iv_video_watermark).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.checkbox).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.checked_status).setVisibility(View.GONE);
                        baseViewHolder.setText(R.id.tv_video_duration, TimeUtil.getMmss(recordFileBean.getDuration()));
                        break;
                }
            }
            break;
            case 3: {
                BaseGoodsAdapter goodsAdapter = (BaseGoodsAdapter) adapter;
                // Binding is handed whole to the goods adapter's own convert, which receives the
                // item as a GoodsBean.
                goodsAdapter.convert(baseViewHolder, (GoodsBean) item);
            }
            break;
            default: { // 关于
                // The divider line is hidden only on the row whose position equals the real data
                // count minus one; e.g. with 5 items, positions 0 to 3 show it and position 4
                // hides it.
                int position = baseViewHolder.getAdapterPosition();
                AboutItem aboutItem = (AboutItem) item;
                baseViewHolder.setText(R.id.tv_item_title, aboutItem.getTitle());
                baseViewHolder.setVisible(R.id.tv_item_about_line,
                        position != ((DefAboutItemAdapter) adapter).getRealDataCount() - 1);
            }
            break;
            case 0: {
                MyAlbumBean albumBean = (MyAlbumBean) item;
                StkRelativeLayout stkRelativeLayout = (StkRelativeLayout) baseViewHolder.getView(R.id.layoutMain);
                ViewGroup.LayoutParams layoutParams = stkRelativeLayout.getLayoutParams();
                // Alternates card heights: position 0 gives (0+1)%2 = 1 and height 400, position 1
                // gives 0 and height 200, so even positions are tall and odd ones short;
                // LayoutParams heights are in pixels.
                if ((baseViewHolder.getAdapterPosition() + 1) % 2 == 0) {
                    layoutParams.height = 200;
                } else {
                    layoutParams.height = 400;
                }
                // Setting the params back makes the view request a new layout, so the changed
                // height takes effect on a reused holder too.
                stkRelativeLayout.setLayoutParams(layoutParams);

                baseViewHolder.setText(R.id.tv_album_name, albumBean.getName());

                // This local shadows the field of the same name for the rest of the branch, which
                // is why the cast reads this.adapter.
                HomeAlbumAdapter adapter = (HomeAlbumAdapter) this.adapter;
                // The album directory is listed again on every bind, so the count and cover follow
                // its contents at that moment.
                List<File> files = FileUtils.listFilesInDir(albumBean.path);
                // The first file in the listing becomes the cover. With no files, the placeholder
                // tempwz1 is shown. Both branches show the count, e.g. 0 files gives "0" followed
                // by the _zhang text.
                if (files.size() > 0) {
                    Glide.with(adapter.getContext()).load(files.get(0).getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_album_cover));
                    baseViewHolder.setText(R.id.tv_album_size, files.size() + adapter.getContext().getString(R.string._zhang));
                } else {
                    baseViewHolder.setImageResource(R.id.iv_album_cover, R.drawable.tempwz1);
                    baseViewHolder.setText(R.id.tv_album_size, files.size() + adapter.getContext().getString(R.string._zhang));
                }
            }
            break;
        }
    }
}
