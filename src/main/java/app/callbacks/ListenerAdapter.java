/*
 * Routes callbacks from many unrelated sources through one class. The kind field picks the branch
 * each callback runs, and target is cast to the object that branch acts on. Ad SDK callbacks are
 * turned into SparseArray bundles, each holding an event code and a companion value under two
 * fixed keys plus optional payload keys. These bundles go to callbacks held by reward,
 * interstitial and native loaders, ad wrappers, holders or the banner bridge. Load callbacks
 * create the ad wrapper lazily, and the later show, click and close callbacks send events only
 * once that wrapper exists. The remaining kinds drive camera and altimeter screens, account
 * results, a permission retry and manifest XML parsing, and kind 8 chains to a kind 7 adapter
 * whose target is the first adapter.
 */
package app.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import ad.nativeexpress.GdtError;
import ad.nativeexpress.InterstitialAd;
import ad.nativeexpress.InterstitialFullAd;
import ad.nativeexpress.InterstitialFullLoader;
import ad.nativeexpress.InterstitialLoader;
import ad.nativeexpress.NativeAdEntry;
import ad.nativeexpress.NativeAdItem;
import ad.nativeexpress.NativeAdItemListener;
import ad.nativeexpress.NativeAdLoader;
import ad.nativeexpress.NativeUnifiedItem;
import ad.nativeexpress.NativeUnifiedItemListener;
import ad.nativeexpress.NativeUnifiedLoader;
import ad.nativeexpress.RewardAd;
import ad.nativeexpress.RewardLoader;

import adlog.AdEvents;
import adlog.AdLogger;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.otaliastudios.cameraview.BitmapCallback;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.apkextract.lib.model.OnAppListClickListener;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.camera.kit.height.AltimeterStepListener;
import com.valtaza.camera.kit.id.IdCameraActivity;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.base.DelAccountCallback;
import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment;
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment;
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment;
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment;
import com.valtaza.usersysui.lib.vip.BaseVipCenterFragment;

import flc.ast.R;
import flc.ast.fragment.IdentifyFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import loading.Loadable;
import loading.Loader;
import loading.LoaderCallback;
import loading.ResponseParser;
import loading.SourceInputStream;

import manifest.Manifest;
import manifest.ManifestParser;

import mediation.AdnInitializer;
import mediation.BannerAdapter;
import mediation.ExpressAdHolder;
import mediation.InternalContainer;
import mediation.NativeAdHolder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import parsing.ParserException;

import pay.LoadingCallback;

import permission.PermissionRequest;

import callback.ResultCallback;

import retry.RetryAction;

import seekbar.OnSeekChangeListener;
import seekbar.ProgressSeekBar;

import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.ProgressConvertUtil;

import titlebar.OnTitleClickListener;

import video.VideoResultHolder;

/**
 * Shared listener for many callbacks; {@code kind} selects the behaviour and
 * {@code target} is the object the callbacks act on.
 */
public final class ListenerAdapter
    implements LoaderCallback, LoadingCallback, com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest, AltimeterStepListener, ResultCallback, INewReqRetCallback, ResponseParser, OnAppListClickListener, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, OnSeekChangeListener, BitmapCallback, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, OnTitleClickListener
{
  /**
   * Picks the branch taken in every switch. Each branch casts target without checking, so the kind
   * must match the target's type, or the callback throws ClassCastException. A kind with no case
   * falls to the default branch, and methods without a switch ignore it.
   */
  public final int kind;
  /**
   * The object the callbacks act on. It is final and set once by a constructor, so one instance
   * serves a single owner for its whole life.
   */
  public final Object target;

  /**
   * The caller supplies both values, and nothing checks that they agree with each other.
   */
  public ListenerAdapter(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  private void reportError(AdError error)
  {
  }

  private void reportFailure(AdError error)
  {
  }

  private void notifyClicked()
  {
  }

  private void notifyClosed()
  {
  }

  private void notifyExposed()
  {
  }

  private void notifyFinished()
  {
  }

  private void notifyLoaded()
  {
  }

  private void notifyPaused()
  {
  }

  private void notifyReady()
  {
  }

  private void notifyResumed()
  {
  }

  private void notifyStarted()
  {
  }

  @Override
  public void dismissLoading2()
  {
    // Kind 28 closes the loading view through the static AuthTask helper. Every other kind treats
    // target as a PayTask.
    switch (this.kind)
    {
    case 28:
      AuthTask.dismissLoading((AuthTask)this.target);
      return;
    default:
      ((PayTask)this.target).dismissLoading();
      return;
    }
  }

  @Override
  public RetryAction shouldRetry(Loadable loadable, long elapsed, long duration, IOException error, int errorCount)
  {
    ParsedLoadable parsedLoadable = (ParsedLoadable)loadable;
    if (!((LoadTracker)this.target).released)
    {
      VideoResultHolder resultHolder = ((LoadTracker)this.target).listener;
    }
    // Whatever the error or errorCount, the answer is Loader.NO_RETRY, so the loader gives up
    // after the first failure reported here.
    return Loader.NO_RETRY;
  }

  /**
   * The steps are compared by reference, so a null step matches none of the three branches and
   * leaves the current image in place. The same goes for any step other than GROUND, BOTTOM and
   * TOP.
   */
  public void updateStepImage(AltimeterStep step)
  {
    if (step == AltimeterStep.GROUND)
    {
      ((AltimeterDefActivity)this.target).mDataBinding.ivStep.setImageResource(R.drawable.ck_altimeter_step_ground);
      return;
    }
    if (step == AltimeterStep.BOTTOM)
    {
      ((AltimeterDefActivity)this.target).mDataBinding.ivStep.setImageResource(R.drawable.ck_altimeter_step_bottom);
      return;
    }
    if (step == AltimeterStep.TOP)
    {
      ((AltimeterDefActivity)this.target).mDataBinding.ivStep.setImageResource(R.drawable.ck_altimeter_step_top);
      return;
    }
  }

  @Override
  public void onADClick()
  {
    // Reward click. Event code 60004 is put into the bundle and passed to rewardAd.listener.
    // Nothing is sent until onADLoad or onVideoCached has created the RewardAd and a listener has
    // been attached to it.
    AdLogger.d("adn onADClick");
    RewardAd rewardAd = ((RewardLoader)this.target).rewardAd;
    if ((rewardAd != null) && (rewardAd.listener != null))
    {
      SparseArray array = new SparseArray<>();
      AdEvents.put(60004, array, -99999987, -99999985, Void.class);
      rewardAd.listener.apply(array);
    }
  }

  @Override
  public void onADClicked()
  {
    // Kinds 16 and 17 send the same code 60004 that the reward click uses, each to its own
    // wrapper's listener. Kinds 23 and 24 delegate to the holders, and every other kind is treated
    // as a banner.
    switch (this.kind)
    {
    case 16:
    {
      AdLogger.d("onADClicked");
      InterstitialAd interstitialAd = ((InterstitialLoader)this.target).interstitialAd;
      if ((interstitialAd != null) && (interstitialAd.listener != null))
      {
        SparseArray array = new SparseArray<>();
        AdEvents.put(60004, array, -99999987, -99999985, Void.class);
        interstitialAd.listener.apply(array);
      }
      return;
    }
    case 17:
    {
      AdLogger.d("onADClicked");
      InterstitialFullAd fullAd = ((InterstitialFullLoader)this.target).fullAd;
      if ((fullAd != null) && (fullAd.listener != null))
      {
        SparseArray array = new SparseArray<>();
        AdEvents.put(60004, array, -99999987, -99999985, Void.class);
        fullAd.listener.apply(array);
      }
      return;
    }
    case 23:
      ((NativeAdHolder)this.target).notifyOnClickAd();
      return;
    case 24:
      ((ExpressAdHolder)this.target).notifyOnClickAd();
      return;
    default:
    {
      // The banner branches read mGMAd through the MediationBaseAdBridge type and use their own
      // code set: 1009 click, 1014 close, 1008 exposure and 1016 left-application. They do not use
      // the 600xx codes.
      MediationBaseAdBridge bridge = (BannerAdapter)this.target;
      if (bridge.mGMAd != null)
      {
        SparseArray<Object> array = new SparseArray<>();
        AdEvents.put(1009, array, -99999987, -99999985, Void.class);
        bridge.mGMAd.apply(array);
      }
      return;
    }
    }
  }

  @Override
  public void onADClose()
  {
    AdLogger.d("adn onADClose");
    RewardAd rewardAd = ((RewardLoader)this.target).rewardAd;
    if ((rewardAd != null) && (rewardAd.listener != null))
    {
      SparseArray array = new SparseArray<>();
      AdEvents.put(60006, array, -99999987, -99999985, Void.class);
      rewardAd.listener.apply(array);
    }
  }

  @Override
  public void onADClosed()
  {
    // Close uses code 60006 for both interstitial kinds, the same code the reward close sends.
    switch (this.kind)
    {
    case 16:
    {
      AdLogger.d("onADClose");
      InterstitialAd interstitialAd = ((InterstitialLoader)this.target).interstitialAd;
      if ((interstitialAd != null) && (interstitialAd.listener != null))
      {
        SparseArray array = new SparseArray<>();
        AdEvents.put(60006, array, -99999987, -99999985, Void.class);
        interstitialAd.listener.apply(array);
      }
      return;
    }
    case 17:
    {
      AdLogger.d("onADClose");
      InterstitialFullAd fullAd = ((InterstitialFullLoader)this.target).fullAd;
      if ((fullAd != null) && (fullAd.listener != null))
      {
        SparseArray array = new SparseArray<>();
        AdEvents.put(60006, array, -99999987, -99999985, Void.class);
        fullAd.listener.apply(array);
      }
      return;
    }
    default:
    {
      MediationBaseAdBridge bridge = (BannerAdapter)this.target;
      if (bridge.mGMAd != null)
      {
        SparseArray<Object> array = new SparseArray<>();
        AdEvents.put(1014, array, -99999987, -99999985, Void.class);
        bridge.mGMAd.apply(array);
      }
      return;
    }
    }
  }

  @Override
  public void onADError(AdError error)
  {
    int currentKind = this.kind;
  }

  @Override
  public void onADExpose() {}

  @Override
  public void onADExposed()
  {
    // Only kind 23 goes to NativeAdHolder. Any other kind is cast to ExpressAdHolder.
    switch (this.kind)
    {
    case 23:
      ((NativeAdHolder)this.target).notifyOnShowAd();
      return;
    default:
      ((ExpressAdHolder)this.target).notifyOnShowAd();
      return;
    }
  }

  @Override
  public void onADExposure()
  {
    // Exposure sends 60009 to either interstitial wrapper, while banners send 1008 to mGMAd.
    switch (this.kind)
    {
    case 16:
    {
      AdLogger.d("onADExposure");
      InterstitialAd interstitialAd = ((InterstitialLoader)this.target).interstitialAd;
      if ((interstitialAd != null) && (interstitialAd.listener != null))
      {
        SparseArray array = new SparseArray<>();
        AdEvents.put(60009, array, -99999987, -99999985, Void.class);
        interstitialAd.listener.apply(array);
      }
      return;
    }
    case 17:
    {
      AdLogger.d("onADExposure");
      InterstitialFullAd fullAd = ((InterstitialFullLoader)this.target).fullAd;
      if ((fullAd != null) && (fullAd.listener != null))
      {
        SparseArray array = new SparseArray<>();
        AdEvents.put(60009, array, -99999987, -99999985, Void.class);
        fullAd.listener.apply(array);
      }
      return;
    }
    default:
    {
      MediationBaseAdBridge bridge = (BannerAdapter)this.target;
      if (bridge.mGMAd != null)
      {
        SparseArray<Object> array = new SparseArray<>();
        AdEvents.put(1008, array, -99999987, -99999985, Void.class);
        bridge.mGMAd.apply(array);
      }
      return;
    }
    }
  }

  @Override
  public void onADLeftApplication()
  {
    // Kind 16 ignores this event. Kind 17 reports 60012, and any other kind is handled as a
    // banner.
    switch (this.kind)
    {
    case 16:
      break;
    case 17:
    {
      AdLogger.d("onADLeftApplication");
      InterstitialFullAd fullAd = ((InterstitialFullLoader)this.target).fullAd;
      if ((fullAd != null) && (fullAd.listener != null))
      {
        SparseArray array = new SparseArray<>();
        AdEvents.put(60012, array, -99999987, -99999985, Void.class);
        fullAd.listener.apply(array);
      }
      break;
    }
    default:
    {
      MediationBaseAdBridge bridge = (BannerAdapter)this.target;
      if (bridge.mGMAd != null)
      {
        SparseArray<Object> array = new SparseArray<>();
        AdEvents.put(1016, array, -99999987, -99999985, Void.class);
        bridge.mGMAd.apply(array);
      }
      return;
    }
    }
  }

  @Override
  public void onADLoad()
  {
    // The callback must be set before the SDK reports the load. Otherwise no wrapper is built, and
    // later show, click and reward events find rewardAd null and are dropped.
    AdLogger.d("adn onADLoad");
    RewardLoader loader = (RewardLoader)this.target;
    if (loader.callback != null)
    {
      // The wrapper is created only on first use. onVideoCached runs the same check, so both
      // events deliver the same RewardAd instance under key 50005.
      if (loader.rewardAd == null)
      {
        RewardVideoAD videoAd = loader.ad;
        RewardAd rewardAd = new RewardAd();
        rewardAd.ad = videoAd;
        loader.rewardAd = rewardAd;
      }
      SparseArray array = new SparseArray<>();
      // The bundle is built by hand, with the same two keys AdEvents.put fills elsewhere: code
      // 60000 and a null companion value.
      array.put(-99999987, 60000);
      array.put(-99999985, null);
      array.put(50005, loader.rewardAd);
      loader.callback.apply(array);
    }
  }

  @Override
  public void onADLoaded(List list)
  {
    // Kind 15 wraps results as NativeUnifiedItem for NativeUnifiedLoader, and any other kind wraps
    // them as NativeAdItem for NativeAdLoader. A null list is logged with size 0 and nothing is
    // delivered. An empty list delivers an empty item list.
    switch (this.kind)
    {
    case 15:
    {
      AdLogger.d("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
      NativeUnifiedLoader loader = (NativeUnifiedLoader)this.target;
      if ((loader.callback != null) && (list != null))
      {
        SparseArray array = new SparseArray<>();
        array.put(-99999987, 60000);
        array.put(-99999985, null);
        ArrayList items = new ArrayList<>(list.size());
        // Each SDK entry gets exactly one wrapper, in order. Three entries yield three items, each
        // unshown and each with its own event listener.
        for (NativeUnifiedADData data : (List<NativeUnifiedADData>)list)
        {
          NativeUnifiedItem item = new NativeUnifiedItem();
          item.shown = false;
          // The listener is built around its own item, so events from one ad update only that
          // item's state.
          item.eventListener = new NativeUnifiedItemListener(item);
          item.adData = data;
          items.add(item);
        }
        array.put(50015, items);
        loader.callback.apply(array);
      }
      return;
    }
    default:
    {
      AdLogger.d("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
      NativeAdLoader loader = (NativeAdLoader)this.target;
      if ((loader.loadCallback != null) && (list != null))
      {
        SparseArray array = new SparseArray<>();
        ArrayList items = new ArrayList<>(list.size());
        for (NativeUnifiedADData data : (List<NativeUnifiedADData>)list)
        {
          NativeAdItem item = new NativeAdItem();
          item.shown = false;
          item.eventListener = new NativeAdItemListener(item);
          item.adData = data;
          items.add(item);
        }
        array.put(50015, items);
        // The keys are put in a different order from the kind 15 branch, but a SparseArray is
        // keyed, so both bundles hold the same entries.
        array.put(-99999987, 60000);
        array.put(-99999985, null);
        loader.loadCallback.apply(array);
      }
      return;
    }
    }
  }

  @Override
  public void onADOpened()
  {
    // Kind 16 ignores this event. Every other kind is treated as an InterstitialFullLoader and
    // reports code 60011.
    switch (this.kind)
    {
    case 16:
      break;
    default:
    {
      AdLogger.d("onADOpened");
      InterstitialFullAd fullAd = ((InterstitialFullLoader)this.target).fullAd;
      if ((fullAd != null) && (fullAd.listener != null))
      {
        SparseArray array = new SparseArray<>();
        AdEvents.put(60011, array, -99999987, -99999985, Void.class);
        fullAd.listener.apply(array);
      }
      break;
    }
    }
  }

  @Override
  public void onADReceive()
  {
    // The interstitial kinds lazily wrap the SDK ad and report code 60008 with the wrapper under
    // key 50005. The default branch reports a banner result.
    switch (this.kind)
    {
    case 16:
    {
      AdLogger.d("adn onADReceive");
      InterstitialLoader loader = (InterstitialLoader)this.target;
      if (loader.callback != null)
      {
        if (loader.interstitialAd == null)
        {
          UnifiedInterstitialAD unifiedAd = loader.ad;
          InterstitialAd interstitialAd = new InterstitialAd();
          interstitialAd.ad = unifiedAd;
          loader.interstitialAd = interstitialAd;
        }
        SparseArray array = new SparseArray<>();
        array.put(-99999987, 60008);
        array.put(-99999985, null);
        array.put(50005, loader.interstitialAd);
        loader.callback.apply(array);
      }
      return;
    }
    case 17:
    {
      AdLogger.d("adn onADReceive");
      InterstitialFullLoader loader = (InterstitialFullLoader)this.target;
      if (loader.callback != null)
      {
        if (loader.fullAd == null)
        {
          UnifiedInterstitialAD unifiedAd = loader.ad;
          InterstitialFullAd fullAd = new InterstitialFullAd();
          fullAd.ad = unifiedAd;
          loader.fullAd = fullAd;
        }
        SparseArray array = new SparseArray<>();
        array.put(-99999987, 60008);
        array.put(-99999985, null);
        array.put(50005, loader.fullAd);
        loader.callback.apply(array);
      }
      return;
    }
    default:
    {
      BannerAdapter adapter = (BannerAdapter)this.target;
      // onNoAD sets the same flag. Whichever of the two arrives first is the only outcome the
      // banner loader hears about.
      if (!adapter.resultNotified)
      {
        adapter.resultNotified = true;
        UnifiedBannerView bannerView = adapter.bannerView;
        InternalContainer container = adapter.container;
        if (bannerView != null)
        {
          // Under client bidding a positive eCPM is passed through and anything else becomes 0.0,
          // so 350 gives 350 and -1 gives 0.0. Under multi-bidding the eCPM level is sent instead.
          // Otherwise no price is set.
          if (container.loader.isClientBidding())
          {
            int ecpm = adapter.bannerView.getECPM();
            adapter.setCpm(ecpm > 0 ? ecpm : 0.0);
          }
          else if (container.loader.isMultiBidding())
          {
            adapter.setCpmLevel(adapter.bannerView.getECPMLevel());
          }
        }
        // Success is still reported when bannerView is null, just without a price.
        container.loader.notifyAdSuccess(adapter, adapter.mGMAd);
      }
      return;
    }
    }
  }

  @Override
  public void onADShow()
  {
    // Show sends code 60002 to the reward wrapper's listener, under the same preconditions as the
    // other reward events.
    AdLogger.d("adn onADShow");
    RewardAd rewardAd = ((RewardLoader)this.target).rewardAd;
    if ((rewardAd != null) && (rewardAd.listener != null))
    {
      SparseArray array = new SparseArray<>();
      AdEvents.put(60002, array, -99999987, -99999985, Void.class);
      rewardAd.listener.apply(array);
    }
  }

  @Override
  public void onADStatusChanged()
  {
    int currentKind = this.kind;
  }

  @Override
  public void onBitmapReady(Bitmap bitmap)
  {
    // Kind 22 fills the picture preview, optionally with a watermark. Any other kind treats target
    // as the ID-photo camera screen.
    switch (this.kind)
    {
    case 22:
    {
      Bitmap watermarkBitmap = PicPreviewActivity.watermarkBitmap;
      PicPreviewActivity activity = (PicPreviewActivity)this.target;
      // The watermark and its position rates are static fields on PicPreviewActivity, shared by
      // every preview rather than held per activity.
      if (watermarkBitmap == null)
      {
        activity.mDataBinding.ivPreview.setImageBitmap(bitmap);
        activity.mRetBitmap = bitmap;
      }
      else
      {
        // Canvas needs a mutable bitmap, so the drawing is done on a mutable ARGB_8888 copy and
        // the captured bitmap stays unchanged.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // The rates are fractions of the copy's size. For a 1000x800 photo with rates 0.1 and
        // 0.25, the watermark's top-left corner lands at (100, 200). The watermark is drawn at its
        // own pixel size, not scaled.
        float left = result.getWidth() * PicPreviewActivity.watermarkLeftRate;
        float top = result.getHeight() * PicPreviewActivity.watermarkTopRate;
        canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, left, top, null);
        activity.mDataBinding.ivPreview.setImageBitmap(result);
        activity.mRetBitmap = result;
      }
      return;
    }
    default:
    {
      // Switches the screen from capture to review. The camera is hidden, the photo is shown, the
      // frame is made invisible but keeps its space, and the take controls are replaced by the
      // confirm controls.
      IdCameraActivity activity = (IdCameraActivity)this.target;
      activity.mDataBinding.layoutCamera.setVisibility(View.GONE);
      activity.mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
      activity.mDataBinding.ivFrame.setVisibility(View.INVISIBLE);
      activity.mDataBinding.ivPhoto.setImageBitmap(bitmap);
      // mCurBmp keeps the shot for the confirm step.
      activity.mCurBmp = bitmap;
      activity.mDataBinding.layoutTake.setVisibility(View.GONE);
      activity.mDataBinding.layoutConfirm.setVisibility(View.VISIBLE);
      return;
    }
    }
  }

  @Override
  public void onButtonClick(int button)
  {
    // The clicked button value goes under key 8095 with event code 8212. If the config or its init
    // callback is missing, the click is dropped.
    AdnInitializer initializer = (AdnInitializer)this.target;
    MediationInitConfig initConfig = initializer.initConfig;
    if ((initConfig != null) && (initConfig.getInitCallback() != null))
    {
      SparseArray<Object> array = new SparseArray<>();
      AdEvents.put(8212, array, -99999987, -99999985, Void.class);
      array.put(8095, button);
      initializer.initConfig.getInitCallback().apply(array);
    }
  }

  @Override
  public void onError(AdError error)
  {
    // Reward load failure. Code 60001 is sent with the SDK error wrapped in a GdtError under key
    // 50006, the same shape onNoAD uses for kinds 15 to 17.
    AdLogger.d("adnOnError adError = " + error);
    RewardLoader loader = (RewardLoader)this.target;
    if (loader.callback != null)
    {
      SparseArray array = new SparseArray<>();
      array.put(-99999987, 60001);
      array.put(-99999985, null);
      array.put(50006, new GdtError(error));
      loader.callback.apply(array);
    }
  }

  /**
   * The title bar's left button acts like the system back button.
   */
  @Override
  public void onLeftClick(View view)
  {
    ((CommonMoreInfoActivity)this.target).onBackPressed();
  }

  @Override
  public void onNoAD(AdError error)
  {
    // Kinds 15, 16 and 17 report code 60001 plus the wrapped error to their loader's callback.
    // Kind 19 defers to NativeAdLoader.notifyNoAd, and any other kind is a banner.
    switch (this.kind)
    {
    case 15:
    {
      AdLogger.d("onNoAD adError = " + error);
      NativeUnifiedLoader loader = (NativeUnifiedLoader)this.target;
      if (loader.callback != null)
      {
        SparseArray array = new SparseArray<>();
        array.put(-99999987, 60001);
        array.put(-99999985, null);
        array.put(50006, new GdtError(error));
        loader.callback.apply(array);
      }
      return;
    }
    case 16:
    {
      AdLogger.d("adnOnError adError = " + error);
      InterstitialLoader loader = (InterstitialLoader)this.target;
      if (loader.callback != null)
      {
        SparseArray array = new SparseArray<>();
        array.put(-99999987, 60001);
        array.put(-99999985, null);
        array.put(50006, new GdtError(error));
        loader.callback.apply(array);
      }
      return;
    }
    case 17:
    {
      AdLogger.d("adnOnError adError = " + error);
      InterstitialFullLoader loader = (InterstitialFullLoader)this.target;
      if (loader.callback != null)
      {
        SparseArray array = new SparseArray<>();
        array.put(-99999987, 60001);
        array.put(-99999985, null);
        array.put(50006, new GdtError(error));
        loader.callback.apply(array);
      }
      return;
    }
    case 19:
      AdLogger.d("onNoAD adError = " + error);
      NativeAdLoader.notifyNoAd((NativeAdLoader)this.target, error);
      return;
    default:
    {
      BannerAdapter adapter = (BannerAdapter)this.target;
      if (!adapter.resultNotified)
      {
        adapter.resultNotified = true;
        // A null error is reported as code -1 with a fixed message string, so the banner loader
        // always gets a code and a message.
        adapter.container.loader.notifyAdFailed(error != null ? error.getErrorCode() : -1,
            error != null ? error.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
      }
      return;
    }
    }
  }

  @Override
  public void onRenderFail()
  {
    int currentKind = this.kind;
  }

  @Override
  public void onRenderSuccess()
  {
    int currentKind = this.kind;
  }

  @Override
  public void onResult(boolean success, String message, Object result)
  {
    // Only a non-empty list replaces the adapter's data. A null or empty result leaves the
    // previous list on screen, and the success flag and message are not used.
    List list = (List)result;
    if ((list != null) && (list.size() != 0)) {
      IdentifyFragment.getIdentifyAdapter((IdentifyFragment)this.target).setList(list);
    }
  }

  @Override
  public void onReward(Map map)
  {
    // The SDK's reward map is forwarded under key 50010 together with code 60007.
    AdEvents.log("adn onReward map = ", map);
    RewardAd rewardAd = ((RewardLoader)this.target).rewardAd;
    if ((rewardAd != null) && (rewardAd.listener != null))
    {
      SparseArray array = new SparseArray<>();
      AdEvents.put(60007, array, -99999987, -99999985, Void.class);
      array.put(50010, map);
      rewardAd.listener.apply(array);
    }
  }

  @Override
  public void onRightClick(View view) {}

  @Override
  public void onTitleClick(View view) {}

  @Override
  public void onVideoCached()
  {
    // Kinds 16 and 18 onward lazily create their wrapper, as onADLoad and onADReceive do, and
    // report code 60003. Kind 17 ignores this event, and the default branch treats target as a
    // RewardLoader.
    switch (this.kind)
    {
    case 16:
    {
      AdLogger.d("adn onVideoCached");
      InterstitialLoader loader = (InterstitialLoader)this.target;
      if (loader.callback != null)
      {
        if (loader.interstitialAd == null)
        {
          UnifiedInterstitialAD unifiedAd = loader.ad;
          InterstitialAd interstitialAd = new InterstitialAd();
          interstitialAd.ad = unifiedAd;
          loader.interstitialAd = interstitialAd;
        }
        SparseArray array = new SparseArray<>();
        array.put(-99999987, 60003);
        array.put(-99999985, null);
        array.put(50005, loader.interstitialAd);
        loader.callback.apply(array);
      }
      return;
    }
    case 17:
      break;
    default:
    {
      AdLogger.d("adn onVideoCached");
      RewardLoader loader = (RewardLoader)this.target;
      if (loader.callback != null)
      {
        if (loader.rewardAd == null)
        {
          RewardVideoAD videoAd = loader.ad;
          RewardAd rewardAd = new RewardAd();
          rewardAd.ad = videoAd;
          loader.rewardAd = rewardAd;
        }
        SparseArray array = new SparseArray<>();
        array.put(-99999987, 60003);
        array.put(-99999985, null);
        array.put(50005, loader.rewardAd);
        loader.callback.apply(array);
      }
      break;
    }
    }
  }

  @Override
  public void onVideoComplete()
  {
    // Reward video completion sends code 60005.
    AdLogger.d("adn onVideoComplete");
    RewardAd rewardAd = ((RewardLoader)this.target).rewardAd;
    if ((rewardAd != null) && (rewardAd.listener != null))
    {
      SparseArray array = new SparseArray<>();
      AdEvents.put(60005, array, -99999987, -99999985, Void.class);
      rewardAd.listener.apply(array);
    }
  }

  @Override
  public void onVideoError(NativeExpressADView view, AdError error)
  {
    // Unlike the load bundles, this one stores Void.class rather than null under the companion
    // key. The error goes under key 50006 as a GdtError.
    AdLogger.d("onVideoError nativeExpressADView = " + view + " adError = " + error);
    NativeAdEntry entry = (NativeAdEntry)this.target;
    if (entry.eventCallback != null)
    {
      SparseArray array = new SparseArray<>();
      array.put(-99999987, 60010);
      array.put(-99999985, Void.class);
      array.put(50006, new GdtError(error));
      entry.eventCallback.apply(array);
    }
  }

  @Override
  public void onVideoInit(NativeExpressADView view) {}

  @Override
  public void onVideoLoading(NativeExpressADView view) {}

  @Override
  public void onVideoPageClose(NativeExpressADView view) {}

  @Override
  public void onVideoPageOpen(NativeExpressADView view) {}

  @Override
  public void onVideoPause(NativeExpressADView view) {}

  @Override
  public void onVideoReady(NativeExpressADView view, long duration) {}

  @Override
  public void onVideoStart(NativeExpressADView view) {}

  /**
   * Requires a target that is an XmlPullParserFactory, which the no-argument constructor supplies.
   * The null encoding lets the parser detect the encoding from the stream, and the URI string is
   * handed to the ManifestParser.
   */
  @Override
  public Object parse(Uri uri, SourceInputStream input) throws IOException
  {
    try
    {
      XmlPullParser parser = ((XmlPullParserFactory)this.target).newPullParser();
      parser.setInput(input, null);
      return (Manifest)new ManifestParser(uri.toString()).parse(parser);
    }
    catch (XmlPullParserException e)
    {
      // XML syntax errors are rethrown as ParserException. Other IOExceptions from reading the
      // stream pass through unchanged.
      throw ParserException.create(null, e);
    }
  }

  /**
   * A refusal finishes the transient activity. Otherwise the pending PermissionRequest's
   * permissions are requested again with request code 1. The permissions list must be an
   * ArrayList, or the cast throws.
   */
  public void again(boolean again)
  {
    Activity activity = (UtilsTransActivity)this.target;
    if (!again)
    {
      activity.finish();
      return;
    }
    activity.requestPermissions((String[])((ArrayList)PermissionRequest.current.permissions).toArray(new String[0]), 1);
  }

  @Override
  public void onLoadCompleted(Loadable loadable, long elapsed, long duration)
  {
    ParsedLoadable parsedLoadable = (ParsedLoadable)loadable;
  }

  /**
   * Builds a kind 13 instance for parse. Because target is final, a failure to create the factory
   * has to end construction by throwing, and it does so as an unchecked exception.
   */
  public ListenerAdapter()
  {
    this.kind = 13;
    try
    {
      this.target = XmlPullParserFactory.newInstance();
    }
    catch (XmlPullParserException e)
    {
      throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
    }
  }

  @Override
  public void onLoadStarted(Loadable loadable, long elapsed, long duration, boolean done)
  {
    ParsedLoadable parsedLoadable = (ParsedLoadable)loadable;
  }

  @Override
  public void onExposureChanged(ProgressSeekBar seekBar, float progress, boolean fromUser)
  {
    // Only user drags change exposure, so moving the bar from code does not reapply a value.
    // Nothing happens while mCameraOptions is null.
    if (fromUser)
    {
      CameraActivity activity = (CameraActivity)this.target;
      if (activity.mCameraOptions != null)
      {
        // The float progress is truncated to int and mapped into the camera's exposure correction
        // range. The bar's maximum progress is passed as the scale.
        float value = ProgressConvertUtil.progress2value((int)progress, activity.mCameraOptions.getExposureCorrectionMinValue(), activity.mCameraOptions.getExposureCorrectionMaxValue(), (int)seekBar.getMaxProgress());
        activity.mDataBinding.cameraView.setExposureCorrection(value);
      }
    }
  }

  @Override
  public void onResult(int code, String message, Object result)
  {
    // Kinds 6 to 11 handle account operations, each with its own fragment target. Every other kind
    // refreshes the VIP list.
    switch (this.kind)
    {
    case 6:
    {
      User user = (User)result;
      BaseBindPhoneFragment fragment = (BaseBindPhoneFragment)this.target;
      fragment.dismissDialog();
      // Kind 6: a null user means binding failed and the message is shown. Otherwise the screen is
      // left with back.
      if (user == null)
      {
        ToastUtils.showShort(message);
      }
      else
      {
        fragment.getActivity().onBackPressed();
      }
      return;
    }
    case 7:
    {
      User user = (User)result;
      // Kind 7 is created only by kind 8, with the kind 8 adapter as its target. The fragment is
      // therefore reached through outer.target, and it closes whatever user object arrives.
      ListenerAdapter outer = (ListenerAdapter)this.target;
      ((BaseModifyPhoneFragment)outer.target).dismissDialog();
      ((BaseModifyPhoneFragment)outer.target).getActivity().onBackPressed();
      return;
    }
    case 8:
    {
      // The cast unboxes to a primitive boolean, so result must be a non-null Boolean here.
      boolean success = (Boolean)result;
      BaseModifyPhoneFragment fragment = (BaseModifyPhoneFragment)this.target;
      if (!success)
      {
        fragment.dismissDialog();
        ToastUtils.showShort(message);
      }
      else
      {
        // On success the dialog stays up while the user info is fetched. The chained kind 7
        // adapter dismisses it and navigates back.
        UserModule.userApi().getUserInfo(fragment, new ListenerAdapter(this, 7));
      }
      return;
    }
    case 9:
    {
      Boolean sent = (Boolean)result;
      BasePhoneCodeFragment fragment = (BasePhoneCodeFragment)this.target;
      fragment.dismissDialog();
      // Kind 9: a null or false result both count as failure. On success a 60-second countdown
      // starts, the send button is disabled, and the countdown runnable is posted to the
      // fragment's handler.
      if ((sent != null) && sent)
      {
        BasePhoneCodeFragment.setCountdownSeconds(fragment, 60);
        BasePhoneCodeFragment.getSendCodeView(fragment).setEnabled(false);
        BasePhoneCodeFragment.getCountdownHandler(fragment).post(BasePhoneCodeFragment.getCountdownRunnable(fragment));
      }
      else
      {
        ToastUtils.showShort(message);
      }
      return;
    }
    case 10:
    {
      User user = (User)result;
      BasePhoneLoginFragment fragment = (BasePhoneLoginFragment)this.target;
      fragment.dismissDialog();
      if (user == null)
      {
        ToastUtils.showShort(message);
      }
      else
      {
        // -1 is Activity.RESULT_OK, which tells the caller the login succeeded before the activity
        // finishes.
        fragment.getActivity().setResult(-1);
        fragment.getActivity().finish();
      }
      return;
    }
    case 11:
    {
      Boolean success = (Boolean)result;
      DelAccountCallback task = (DelAccountCallback)this.target;
      // The dialog is closed on the holder's fragment. On success the user is logged out before
      // the activity finishes.
      task.fragment.dismissDialog();
      if ((success != null) && success)
      {
        UserModule.userApi().logout();
        task.fragment.getActivity().finish();
      }
      else
      {
        ToastUtils.showShort(message);
      }
      return;
    }
    default:
    {
      // An empty or null list still shows the message, but the list is passed to the adapter
      // anyway when one exists. onVipListUpdated then runs after the adapter has the new data.
      List list = (List)result;
      BaseVipCenterFragment fragment = (BaseVipCenterFragment)this.target;
      fragment.dismissDialog(500L);
      if ((list == null) || (list.size() == 0)) {
        ToastUtils.showShort(message);
      }
      if (BaseVipCenterFragment.getVipAdapter(fragment) != null)
      {
        BaseVipCenterFragment.getVipAdapter(fragment).setNewInstance(list);
        BaseVipCenterFragment.onVipListUpdated(fragment);
      }
      return;
    }
    }
  }

  /**
   * Used by the permission flow. It always sets kind 3 with the transient activity as target, so
   * only again applies to instances built here.
   */
  public ListenerAdapter(com.blankj.utilcode.util.PermissionUtils owner, UtilsTransActivity activity)
  {
    this.kind = 3;
    this.target = activity;
  }

  @Override
  public void onVideoComplete(NativeExpressADView view)
  {
    // Express ad video completion sends code 60005, the same code as the reward video completion,
    // to the entry's event callback when one is set.
    AdLogger.d("onVideoComplete nativeExpressADView = " + view);
    NativeAdEntry entry = (NativeAdEntry)this.target;
    if (entry.eventCallback != null)
    {
      SparseArray array = new SparseArray<>();
      AdEvents.put(60005, array, -99999987, -99999985, Void.class);
      entry.eventCallback.apply(array);
    }
  }

  @Override
  public void onVideoCached(NativeExpressADView view) {}
}
