/*
 * Binds one of sixteen row kinds for provider-based lists, the kind fixed by the type passed at
 * construction. getLayoutId maps the type to a layout, and convert casts the item to the class
 * that type expects and fills that layout's views. Any value outside 0 to 14 gets the export-info
 * layout and binding. Rows cover exported app info, path-based app info, color, crop, outfit and
 * filter choices, edit records, documents, pictures, inch sizes, result previews, height guides
 * and results, and protocol text. Several branches read the holder's adapter position to treat the
 * first or a fixed row differently, and type 13 picks its layout from the current user-system
 * template.
 */
package providers;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.camera.kit.height.AltimeterEduItem;
import com.valtaza.camera.kit.height.AltimeterRetItem;
import com.valtaza.usersysui.lib.base.UsuTemplateType;

import flc.ast.R;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyCropBean;
import flc.ast.bean.MyDocumentBean;
import flc.ast.bean.MyDressBean;
import flc.ast.bean.MyFilterBean;
import flc.ast.bean.MyInchBean;
import flc.ast.bean.MyPictureBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

// type: 0 >> 导出的应用信息列表项
// 1 >> 文件基本信息列表项
// 2 >> 颜色列表项
// 3 >> 裁剪列表项
// 4 >> 换装列表项
// 5 >> 编辑记录列表项
// 6 >> 滤镜列表项
// 7 >> 首页文档列表项
// 8 >> 图片列表项
// 9 >> 英寸列表项
// 10 >> 结果页预览
// 11 >> 身高说明列表项
// 12 >> 测高结果列表项
// 13 >> 协议文本
// 14 >> 应用信息，版本号列表项
// 默认 >> 导出的应用信息，版本号列表项
public final class ListItemProvider extends BaseItemProvider {

    /**
     * Selects both layout and binding; it is set once by the constructors and never changes.
     */
    public final int type;

    public ListItemProvider(int type) {
        this.type = type;
    }

    public ListItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.type = type;
    }

    /**
     * All cases fall through to the same return, so every type reports view type 1.
     */
    @Override
    public int getItemViewType() {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.item_app_info;
            case 1:
                return R.layout.item_doc_name;
            case 2:
                return R.layout.item_color;
            case 3:
                return R.layout.item_clip;
            case 4:
                return R.layout.item_dress;
            case 5:
                return R.layout.item_edit_record;
            case 6:
                return R.layout.item_filter;
            case 7:
                return R.layout.item_home_doc;
            case 8:
                return R.layout.item_doc_picture;
            case 9:
                return R.layout.item_inch;
            case 10:
                return R.layout.item_result;
            case 11:
                return R.layout.item_height;
            case 12:
                return R.layout.item_altimeter_info;
            case 13:
                // Read on each call: template TYPE_1, compared by ordinal, selects
                // item_protocol_txt_1, and any other template selects item_protocol_txt.
                return UserSysEventProxy.getInstance().getUsuTemplateType() == UsuTemplateType.TYPE_1.ordinal() ? R.layout.item_protocol_txt_1 : R.layout.item_protocol_txt;
            case 14:
                return R.layout.item_info_version;
            default:
                return R.layout.item_info_export;
        }
    }

    /**
     * Each branch casts item without checking, so the list data must match the type; a wrong class
     * throws ClassCastException while binding.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        switch (type) {
            // 导出的应用信息
            case 0: {
                AeExportInfo aeExportInfo = (AeExportInfo) item;
                baseViewHolder.setImageDrawable(R.id.iv_ae_img, AppUtils.getAppIcon(aeExportInfo.packageName));
                baseViewHolder.setText(R.id.tv_ae_name, aeExportInfo.appName);
                baseViewHolder.setText(R.id.tv_ae_version, aeExportInfo.versionName);
                // Size is shown with one decimal place and the date only to the day, joined by two
                // spaces; e.g. 1536 bytes gives 1.5KB followed by the yyyy-MM-dd date.
                baseViewHolder.setText(R.id.tv_ae_date, ConvertUtils.byte2FitMemorySize(aeExportInfo.fileSize, 1) + "  " + TimeUtil.timeByPattern(aeExportInfo.exportTime, "yyyy-MM-dd"));
            }
            break;
            case 1: {
                // The item is a plain path string; that same string is passed to the icon, name
                // and version lookups and then shown as the path text.
                String appPath = (String) item;
                baseViewHolder.setImageDrawable(R.id.iv_ae_apk_icon, AppUtils.getAppIcon(appPath));
                baseViewHolder.setText(R.id.tv_ae_md5, AppUtils.getAppName(appPath));
                baseViewHolder.setText(R.id.tv_ae_apk_version, AppUtils.getAppVersionName(appPath));
                baseViewHolder.setText(R.id.tv_ae_apk_path, appPath);
            }
            break;
            case 2: {
                MyColorBean colorBean = (MyColorBean) item;
                // Position 0 shows the fixed iv_color_1 image and never parses its color string;
                // every other row paints iv_color through Color.parseColor, which throws
                // IllegalArgumentException on a string it cannot read.
                if (baseViewHolder.getAdapterPosition() == 0) {
                    baseViewHolder.getView(R.id.iv_color_1).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.iv_color).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.iv_color_1).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.iv_color).setVisibility(View.VISIBLE);
                    baseViewHolder.setBackgroundColor(R.id.iv_color, Color.parseColor(colorBean.getColor()));
                }
                // Only the row at position 4 shows iv_jj; each row sets both states so a reused
                // holder does not keep the previous one.
                if (baseViewHolder.getAdapterPosition() == 4) {
                    baseViewHolder.getView(R.id.iv_jj).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.iv_jj).setVisibility(View.GONE);
                }
                if (colorBean.selected) {
                    baseViewHolder.getView(R.id.view).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.view).setVisibility(View.GONE);
                }
            }
            break;
            case 3: {
                MyCropBean cropBean = (MyCropBean) item;
                // index is used directly as a drawable resource id.
                baseViewHolder.setImageResource(R.id.iv_clip, cropBean.index);
                baseViewHolder.setText(R.id.tv_clip_name, cropBean.getName());
                if (cropBean.selected) {
                    // Selected names use opaque #333333; unselected ones use the same grey with
                    // alpha 0x50 in front, since parseColor reads eight hex digits as AARRGGBB.
                    baseViewHolder.setTextColor(R.id.tv_clip_name, Color.parseColor("#333333"));
                    baseViewHolder.getView(R.id.iv_clip_chose).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.setTextColor(R.id.tv_clip_name, Color.parseColor("#50333333"));
                    baseViewHolder.getView(R.id.iv_clip_chose).setVisibility(View.GONE);
                }
            }
            break;
            case 4: {
                MyDressBean dressBean = (MyDressBean) item;
                baseViewHolder.setImageResource(R.id.iv_dress, dressBean.getImg());
                if (dressBean.selected) {
                    baseViewHolder.getView(R.id.iv_dress_selected).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.iv_dress_selected).setVisibility(View.GONE);
                }
            }
            break;
            case 5: {
                File file = (File) item;
                // The name is the last segment of the path.
                baseViewHolder.setText(R.id.tv_edit_name, FileUtils.getFileName(file.getPath()));
                File file1 = FileUtils.getFileByPath(file.getPath());
                // fileTime stays -1 when getFileByPath returns null. The date then shows the instant one
                // millisecond before the epoch, e.g. 1970-01-01 in UTC+8 and 1969-12-31 in UTC.
                long fileTime = -1;
                if (file1 != null) {
                    fileTime = file1.lastModified();
                }
                // The pattern is formatted in the device's default locale and time zone, so the
                // shown day depends on that zone.
                SimpleDateFormat format2Date = new SimpleDateFormat("yyyy-MM-dd");
                String date = format2Date.format(new Date(fileTime));
                baseViewHolder.setText(R.id.tv_edit_date, date);
                // Size stays 0 when the file does not exist or opening or reading the stream
                // fails; the exceptions are only printed.
                long fileSize = 0;
                if (file.exists()) { // 文件存在则获取文件大小
                    try (FileInputStream fis = new FileInputStream(file)) {
                        // Right after opening, available() on a file stream reports the bytes left
                        // to read, which is the file length returned as an int.
                        fileSize = fis.available();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Three decimal places, e.g. 2048 bytes gives 2.000KB.
                baseViewHolder.setText(R.id.tv_edit_date_size, ConvertUtils.byte2FitMemorySize(fileSize, 3));
            }
            break;
            case 6: {
                MyFilterBean filterBean = (MyFilterBean) item;
                baseViewHolder.setText(R.id.tv_filter_name, filterBean.name);
                // Position 0 uses tempwz10 as its base image and every other row uses mytpz7; the
                // filter color is then laid over whichever was set.
                if (baseViewHolder.getAdapterPosition() == 0) {
                    baseViewHolder.setImageResource(R.id.iv_filter, R.drawable.tempwz10);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_filter, R.drawable.mytpz7);
                }
                ImageFilterView imageFilterView = (ImageFilterView) baseViewHolder.getView(R.id.iv_filter);
                // description must be a color string parseColor accepts; LIGHTEN keeps, per
                // channel of opaque pixels, the lighter of the image and the filter color, e.g. a
                // black pixel under #808080 shows as #808080.
                imageFilterView.setColorFilter(Color.parseColor(filterBean.description), PorterDuff.Mode.LIGHTEN);
                if (filterBean.selected) {
                    baseViewHolder.getView(R.id.iv_filter_selected).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.iv_filter_selected).setVisibility(View.GONE);
                }
            }
            break;
            case 7: {
                MyDocumentBean documentBean = (MyDocumentBean) item;
                String file = documentBean.getPath();
                // The extension is taken from the last dot, so the path must contain one;
                // comparisons ignore case, e.g. report.DOCX gives ic_doc2, while .pdf and every
                // other extension give ic_doc1.
                String fileType = file.substring(file.lastIndexOf("."));
                if (fileType.equalsIgnoreCase(".pdf")) {
                    baseViewHolder.setImageResource(R.id.iv_home_doc_type, R.drawable.ic_doc1);
                } else if (fileType.equalsIgnoreCase(".doc") || fileType.equalsIgnoreCase(".docx")) {
                    baseViewHolder.setImageResource(R.id.iv_home_doc_type, R.drawable.ic_doc2);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_home_doc_type, R.drawable.ic_doc1);
                }
                // The name text shows the bean's mimeType field.
                baseViewHolder.setText(R.id.tv_home_doc_name, documentBean.mimeType);
                File file1 = FileUtils.getFileByPath(documentBean.getPath());
                // As in the edit-record branch, fileTime stays -1 when getFileByPath returns null.
                long fileTime = -1;
                if (file1 != null) {
                    fileTime = file1.lastModified();
                }
                baseViewHolder.setText(R.id.tv_home_doc_date, TimeUtils.millis2String(fileTime, "yyyy/MM/dd"));
            }
            break;
            case 8: {
                MyPictureBean pictureBean = (MyPictureBean) item;
                // Glide loads the picture path into the holder's ImageView and replaces any
                // earlier request still bound to that view.
                Glide.with(getContext()).load(pictureBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_picture));
            }
            break;
            case 10: {
                String path = (String) item;
                // The item is the result image's path string, loaded the same way as the picture
                // row.
                Glide.with(getContext()).load(path).into((ImageView) baseViewHolder.getView(R.id.iv_result_img));
            }
            break;
            case 11: {
                AltimeterEduItem altimeterEduItem = (AltimeterEduItem) item;
                int position = baseViewHolder.getAdapterPosition();
                // The first row lists two entries and every later row three: position 0 covers
                // male and female, while later rows put height_pa_title_son1 first and pair it
                // with height_md.
                int length = position == 0 ? 2 : 3;
                int colorRed = Color.parseColor("#FF0000"); // 红色
                baseViewHolder.setText(R.id.tv_item_title, altimeterEduItem.title);

                baseViewHolder.setImageResource(R.id.iv_item_img, altimeterEduItem.img);

                TextView textView = baseViewHolder.getView(R.id.tv_item_content);

                SpanUtils sptBuilder = SpanUtils.with(textView);
                // Each entry appends, in order, "n、", the height_please text, the subject text, ",
                // " and the matching description.
                for (int i = 0; i < length; i++) {
                    sptBuilder.append((i + 1) + "、");
                    sptBuilder.append(ResUtil.getStr(R.string.height_please));
                    if (length == 2) {
                        if (i == 0) {
                            sptBuilder.append(ResUtil.getStr(R.string.height_male));
                        } else {
                            sptBuilder.append(ResUtil.getStr(R.string.height_female));
                        }
                    } else {
                        if (i == 0) {
                            sptBuilder.append(ResUtil.getStr(R.string.height_pa_title_son1));
                        } else if (i == 1) {
                            sptBuilder.append(ResUtil.getStr(R.string.height_male));
                        } else {
                            sptBuilder.append(ResUtil.getStr(R.string.height_female));
                        }
                    }
                    // SpanUtils applies this color to the segment appended last, so only the
                    // subject text turns red, not the number, the prefix or the description.
                    sptBuilder.setForegroundColor(colorRed);
                    sptBuilder.append(", ");

                    if (length == 2) {
                        if (i == 0) {
                            sptBuilder.append(ResUtil.getStr(R.string.height_mdf));
                        } else {
                            sptBuilder.append(ResUtil.getStr(R.string.height_fdf));
                        }
                    } else {
                        if (i == 0) {
                            sptBuilder.append(ResUtil.getStr(R.string.height_md));
                        } else if (i == 1) {
                            sptBuilder.append(ResUtil.getStr(R.string.height_mdf));
                        } else {
                            sptBuilder.append(ResUtil.getStr(R.string.height_fdf));
                        }
                    }
                    // Each description ends with the pin image; the blank-line separator goes only
                    // between entries, so the text ends on the last pin.
                    sptBuilder.appendImage(R.drawable.identify_help_icon_pin_h);
                    if (i != length - 1) {
                        sptBuilder.append("\n\n");
                    }
                }
                // 将拼好的文本设置到 TextView
                sptBuilder.create();

                // view22 is visible only on the row at position 0.
                baseViewHolder.getView(R.id.view22).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
            break;
            case 12: {
                AltimeterRetItem altimeterRetItem = (AltimeterRetItem) item;
                baseViewHolder.setText(R.id.tv_info_name, altimeterRetItem.name);
                // Name and value are shown exactly as stored in the result item.
                baseViewHolder.setText(R.id.tv_altimeter_info_value, altimeterRetItem.value);
            }
            break;
            case 13: {
                String html = (String) item;
                TextView tv = (TextView) baseViewHolder.getView(R.id.tv_protocol_txt);
                // The string is passed to setText as it is.
                tv.setText(html);
            }
            break;
            case 14: {
                String path = (String) item;
                // As in type 1, one path string feeds the icon, name and version lookups; the
                // version is wrapped in parentheses, e.g. (2.3), and the path itself goes to
                // tv_info_md5.
                baseViewHolder.setImageDrawable(R.id.iv_info_img, AppUtils.getAppIcon(path));
                baseViewHolder.setText(R.id.tv_info_name, AppUtils.getAppName(path));
                baseViewHolder.setText(R.id.tv_info_version, "(" + AppUtils.getAppVersionName(path) + ")");
                baseViewHolder.setText(R.id.tv_info_md5, path);
            }
            break;
            case 9: {
                MyInchBean inchBean = (MyInchBean) item;
                // Inch rows show name, info and size text straight from the bean.
                baseViewHolder.setText(R.id.tv_inch, inchBean.getName());
                baseViewHolder.setText(R.id.tv_ascent_info, inchBean.info);
                baseViewHolder.setText(R.id.tv_video_size, inchBean.size);
            }
            break;
            default: {
                // Same export info as type 0, but the size has two decimals, the version sits in
                // parentheses and the date runs down to minutes in yyyy-MM-dd HH:mm form.
                AeExportInfo aeExportInfo = (AeExportInfo) item;
                baseViewHolder.setImageDrawable(R.id.iv_info_img, AppUtils.getAppIcon(aeExportInfo.packageName));
                baseViewHolder.setText(R.id.tv_info_name, aeExportInfo.appName);
                baseViewHolder.setText(R.id.tv_info_version, "(" + aeExportInfo.versionName + ")");
                baseViewHolder.setText(R.id.tv_info_size, ConvertUtils.byte2FitMemorySize(aeExportInfo.fileSize, 2));
                baseViewHolder.setText(R.id.tv_info_date, TimeUtil.timeByPattern(aeExportInfo.exportTime, "yyyy-MM-dd HH:mm"));
            }
            break;
        }
    }
}
