/*
 * Builds an App Inventor screen that downloads one image, hands it to ScaleImage1, and lets the
 * user share it or set it as wallpaper. The constructor wraps every handler and thunk in a
 * ModuleMethod. run(CallContext) then either applies globals, form properties, handlers and
 * components at once in REPL mode, or queues them for $define, which drains the queues in a fixed
 * order. Events arrive at dispatchEvent, which finds handlers by the name Component$Event.
 * ViewImage$Initialize starts a Web1 download from a stored TinyDB1 value, Web1$GotFile keeps the
 * saved file path in two globals, and the two floating buttons act on that path and value.
 */
package com.calsanix.teloor18.ImagesNavidad;

import co.com.ixdetro.ScaleImage.ScaleImage;
import co.com.netConnected.netConnected;

import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FloatingButton;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.Spacer;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.WallpaperManager;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.nordenix.s2b.ComponentToImage;
import com.cyreza.TaifunFile;
import com.cyreza.TaifunSharing;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Form ViewImage: shows a downloaded image and lets the user share it or set it as wallpaper.
 */
public class ViewImage extends Form implements Runnable {
  /**
   * Static handle on the live form. run(CallContext) clears it to null at its start, and $define
   * sets it to this only after run() returns, so code that reads it during setup sees null.
   */
  public static ViewImage ViewImage;
  /**
   * $define fills these component fields reflectively. It sets the field whose name equals the
   * component-name symbol queued in run, such as bt_atras, Image1 or BF_share, so each field name
   * and its queued symbol must match exactly.
   */
  public Button bt_atras;
  public AdMob AdMob1;
  public Clock Clock1;
  public netConnected netConnected1;
  public TinyDB TinyDB1;
  public Notifier Notifier1;
  public AdMobInterstitial AdMobInterstitial1;
  public HorizontalArrangement HorizontalArrangement2;
  public Spacer Spacer1;
  public Web Web1;
  public HorizontalArrangement input_foto;
  public ScaleImage ScaleImage1;
  public FloatingButton BF_Pantalla;
  public ComponentToImage ComponentToImage1;
  public Image Image1;
  public Sharing Sharing1;
  public TaifunFile TaifunFile1;
  public FloatingButton BF_share;
  public TaifunSharing TaifunSharing1;
  public WallpaperManager WallpaperManager1;

  /**
   * Registers the global variables, form properties, event handlers and components of this form.
   * Inside the REPL they are applied at once, otherwise they are queued for $define.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // REPL-mode steps write their results to this consumer. The no-argument run() installs a
    // VoidConsumer first, so on that path the results are dropped.
    Consumer $result = $ctx.consumer;
    // Runs the runtime module body before any runtime helper or flag below is read.
    runtime.$instance.run();
    ViewImage.this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol, giving "ViewImage". Handlers and,
    // later, components are bound here, and dispatchEvent looks them up here.
    ViewImage.this.form$Mnenvironment = Environment.make(misc.symbol$To$String(viewImageSymbol));
    // Worked example: the symbol ViewImage becomes the string "ViewImage-global-vars", which names
    // a second environment kept only for global variables.
    FString globalEnvName = strings.stringAppend(misc.symbol$To$String(viewImageSymbol), "-global-vars");
    ViewImage.this.global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
    ViewImage.ViewImage = null;
    ViewImage.this.form$Mnname$Mnsymbol = viewImageSymbol;
    // All four queues start empty, so a second call carries no entries over. The add methods cons
    // onto the head, so each list holds its entries in reverse registration order, and $define
    // reverses the ones whose order matters.
    ViewImage.this.events$Mnto$Mnregister = LList.Empty;
    ViewImage.this.components$Mnto$Mncreate = LList.Empty;
    ViewImage.this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    ViewImage.this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Every step below follows one pattern. Any flag value other than Boolean.FALSE means REPL
    // mode, where the item is applied to the current form at once and its result written out;
    // otherwise the item is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the global is bound directly to the empty string. The deferred branch instead
      // queues a thunk, which $define applies to get the starting value.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(fileShareSymbol, ""), $result);
    } else {
      addToGlobalVars(fileShareSymbol, fileShareThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(fileNameTextSymbol, ""), $result);
    } else {
      addToGlobalVars(fileNameTextSymbol, fileNameTextThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each call names the target, the property symbol, the value, and the type symbol the value
      // is coerced to. Only the last call's result is written out; the earlier results are
      // discarded.
      runtime.setAndCoerceProperty$Ex(viewImageSymbol, aboutScreenProp, "u", textType);
      runtime.setAndCoerceProperty$Ex(viewImageSymbol, actionBarColorProp, actionBarColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(viewImageSymbol, alignHorizontalProp, alignHorizontalValue, numberType);
      runtime.setAndCoerceProperty$Ex(viewImageSymbol, alignVerticalProp, alignVerticalValue, numberType);
      runtime.setAndCoerceProperty$Ex(viewImageSymbol, appNameProp, "ImagenesSelvaPaisaje", textType);
      runtime.setAndCoerceProperty$Ex(viewImageSymbol, backgroundColorProp, backgroundColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(viewImageSymbol, backgroundImageProp, "fondonavdd.jpg", textType);
      runtime.setAndCoerceProperty$Ex(viewImageSymbol, screenOrientationProp, "portrait", textType);
      runtime.setAndCoerceProperty$Ex(viewImageSymbol, sizingProp, "Responsive", textType);
      runtime.setAndCoerceProperty$Ex(viewImageSymbol, statusBarColorProp, statusBarColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(viewImageSymbol, titleProp, "ViewImage", textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(viewImageSymbol, titleVisibleProp, Boolean.FALSE, booleanType), $result);
    } else {
      // The deferred form properties are wrapped in a Promise, so $define's misc.force runs the
      // property thunk once, after all globals are bound.
      addToFormDoAfterCreation(new Promise(initialPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers are bound under symbols of the form Component$Event. dispatchEvent builds the
      // same name from the incoming event, so the symbol text must match exactly for the handler
      // to be found.
      runtime.addToCurrentFormEnvironment(initializeMenuHandlerSymbol, ViewImage$InitializeMenu);
    } else {
      addToFormEnvironment(initializeMenuHandlerSymbol, ViewImage$InitializeMenu);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In each handler and event pair, the binding comes before the registration, so no event is
      // delegated before its handler symbol is bound. In deferred mode addToEvents only records
      // the pair.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ViewImage", "InitializeMenu");
    } else {
      addToEvents(viewImageSymbol, initializeMenuEventSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, ViewImage$Initialize);
    } else {
      addToFormEnvironment(initializeHandlerSymbol, ViewImage$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ViewImage", "Initialize");
    } else {
      addToEvents(viewImageSymbol, initializeEventSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, ViewImage$BackPressed);
    } else {
      addToFormEnvironment(backPressedHandlerSymbol, ViewImage$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ViewImage", "BackPressed");
    } else {
      addToEvents(viewImageSymbol, backPressedEventSymbol);
    }
    // Each component field is nulled before its entry is queued. Boolean.FALSE as the last
    // argument marks a component with no property thunk, which $define skips in its second pass.
    ViewImage.this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The A and B class-name strings hold the same class name. A feeds the REPL call and B the
      // deferred entry, and in both the top-level form symbol is the container.
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, imageClassNameA, imageName, Boolean.FALSE), $result);
    } else {
      addToComponents(viewImageSymbol, imageClassNameB, imageName, Boolean.FALSE);
    }
    ViewImage.this.input_foto = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // input_foto has a property thunk in both modes. The REPL one runs inside
      // addComponentWithinRepl; the deferred one runs in $define after every component exists.
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, horizontalArrangementClassNameA, inputFoto, inputFotoInitRepl), $result);
    } else {
      addToComponents(viewImageSymbol, horizontalArrangementClassNameB, inputFoto, inputFotoInitDeferred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(inputFotoClickHandlerSymbol, input_foto$Click);
    } else {
      addToFormEnvironment(inputFotoClickHandlerSymbol, input_foto$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "input_foto", "Click");
    } else {
      // Recorded as the pair (input_foto . Click). The same event symbol is used again for
      // BF_share and BF_Pantalla.
      addToEvents(inputFoto, clickEvent);
    }
    ViewImage.this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement2 is queued before Spacer1 and bt_atras because both name it as their
      // container.
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, horizontalArrangementClassNameC, horizontalArrangement2Name, horizontalArrangement2InitRepl), $result);
    } else {
      addToComponents(viewImageSymbol, horizontalArrangementClassNameD, horizontalArrangement2Name, horizontalArrangement2InitDeferred);
    }
    ViewImage.this.Spacer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The container here is HorizontalArrangement2, not the form. $define creates components in
      // registration order and resolves the container by name at that moment. Moving this entry
      // above the arrangement's entry would pass Boolean.FALSE, the lookup default, to the
      // component constructor as its container.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Name, spacerClassNameA, spacerName, spacerInitRepl), $result);
    } else {
      addToComponents(horizontalArrangement2Name, spacerClassNameB, spacerName, spacerInitDeferred);
    }
    ViewImage.this.bt_atras = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Name, buttonClassNameA, btAtrasName, btAtrasInitRepl), $result);
    } else {
      addToComponents(horizontalArrangement2Name, buttonClassNameB, btAtrasName, btAtrasInitDeferred);
    }
    ViewImage.this.AdMob1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // AdMob1's property thunk leaves it hidden; AdMob1$AdLoaded makes it visible once an ad is
      // loaded.
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, adMobClassNameA, adMobName, adMobInitRepl), $result);
    } else {
      addToComponents(viewImageSymbol, adMobClassNameB, adMobName, adMobInitDeferred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adMobLoadedHandlerSymbol, AdMob1$AdLoaded);
    } else {
      addToFormEnvironment(adMobLoadedHandlerSymbol, AdMob1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob1", "AdLoaded");
    } else {
      addToEvents(adMobName, adLoadedEventSymbol);
    }
    ViewImage.this.TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TinyDB1 gets no properties here. The handlers read its "imageview" tag.
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, tinyDbClassNameA, tinyDbName, Boolean.FALSE), $result);
    } else {
      addToComponents(viewImageSymbol, tinyDbClassNameB, tinyDbName, Boolean.FALSE);
    }
    ViewImage.this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, notifierClassNameA, notifierName, Boolean.FALSE), $result);
    } else {
      addToComponents(viewImageSymbol, notifierClassNameB, notifierName, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(notifierAfterChoosingHandlerSymbol, Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(notifierAfterChoosingHandlerSymbol, Notifier1$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(notifierName, afterChoosingEventSymbol);
    }
    ViewImage.this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Clock1's property thunk leaves its timer disabled, with an interval of 100.
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, clockClassNameA, clockName, clockInitRepl), $result);
    } else {
      addToComponents(viewImageSymbol, clockClassNameB, clockName, clockInitDeferred);
    }
    ViewImage.this.AdMobInterstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, adMobInterstitialClassNameA, adMobInterstitialName, adMobInterstitialInitRepl), $result);
    } else {
      addToComponents(viewImageSymbol, adMobInterstitialClassNameB, adMobInterstitialName, adMobInterstitialInitDeferred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Bound so that closing the interstitial reloads both the interstitial and the banner.
      runtime.addToCurrentFormEnvironment(adMobInterstitialClosedHandlerSymbol, AdMobInterstitial1$AdClosed);
    } else {
      addToFormEnvironment(adMobInterstitialClosedHandlerSymbol, AdMobInterstitial1$AdClosed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMobInterstitial1", "AdClosed");
    } else {
      addToEvents(adMobInterstitialName, adClosedEventSymbol);
    }
    ViewImage.this.Web1 = null;
    // Web1 performs the download. Its GotFile handler is the second half of the flow that
    // ViewImage$Initialize starts.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, webClassNameA, webName, Boolean.FALSE), $result);
    } else {
      addToComponents(viewImageSymbol, webClassNameB, webName, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(webGotFileHandlerSymbol, Web1$GotFile);
    } else {
      addToFormEnvironment(webGotFileHandlerSymbol, Web1$GotFile);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1", "GotFile");
    } else {
      addToEvents(webName, gotFileEventSymbol);
    }
    ViewImage.this.BF_share = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // BF_share gets a property thunk for background, size, image and bottom margin. Its click
      // handler shares the downloaded file path.
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, floatingButtonClassNameA, bfShareName, bfShareInitRepl), $result);
    } else {
      addToComponents(viewImageSymbol, floatingButtonClassNameB, bfShareName, bfShareInitDeferred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bfShareClickHandlerSymbol, BF_share$Click);
    } else {
      addToFormEnvironment(bfShareClickHandlerSymbol, BF_share$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BF_share", "Click");
    } else {
      addToEvents(bfShareName, clickEvent);
    }
    ViewImage.this.Sharing1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, sharingClassNameA, sharingName, Boolean.FALSE), $result);
    } else {
      addToComponents(viewImageSymbol, sharingClassNameB, sharingName, Boolean.FALSE);
    }
    ViewImage.this.ScaleImage1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // ScaleImage1 gets no properties here. Initialize sets its Source, and GotFile calls its
      // Create method.
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, scaleImageClassNameA, scaleImageName, Boolean.FALSE), $result);
    } else {
      addToComponents(viewImageSymbol, scaleImageClassNameB, scaleImageName, Boolean.FALSE);
    }
    ViewImage.this.BF_Pantalla = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // BF_Pantalla gets the same size and bottom margin as BF_share, plus a right margin of 120.
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, floatingButtonClassNameC, bfPantallaName, bfPantallaInitRepl), $result);
    } else {
      addToComponents(viewImageSymbol, floatingButtonClassNameD, bfPantallaName, bfPantallaInitDeferred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bfPantallaClickHandlerSymbol, BF_Pantalla$Click);
    } else {
      addToFormEnvironment(bfPantallaClickHandlerSymbol, BF_Pantalla$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BF_Pantalla", "Click");
    } else {
      addToEvents(bfPantallaName, clickEvent);
    }
    ViewImage.this.WallpaperManager1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // WallpaperManager1 receives SetWallpaper calls from BF_Pantalla$Click and reports back
      // through its AfterAction event.
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, wallpaperManagerClassNameA, wallpaperManagerName, Boolean.FALSE), $result);
    } else {
      addToComponents(viewImageSymbol, wallpaperManagerClassNameB, wallpaperManagerName, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(wallpaperAfterActionHandlerSymbol, WallpaperManager1$AfterAction);
    } else {
      addToFormEnvironment(wallpaperAfterActionHandlerSymbol, WallpaperManager1$AfterAction);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "WallpaperManager1", "AfterAction");
    } else {
      addToEvents(wallpaperManagerName, afterActionEventSymbol);
    }
    ViewImage.this.TaifunFile1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TaifunFile1, TaifunSharing1, ComponentToImage1 and netConnected1 are queued with
      // Boolean.FALSE, so none of them gets a property thunk.
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, taifunFileClassNameA, taifunFileName, Boolean.FALSE), $result);
    } else {
      addToComponents(viewImageSymbol, taifunFileClassNameB, taifunFileName, Boolean.FALSE);
    }
    ViewImage.this.TaifunSharing1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, taifunSharingClassNameA, taifunSharingName, Boolean.FALSE), $result);
    } else {
      addToComponents(viewImageSymbol, taifunSharingClassNameB, taifunSharingName, Boolean.FALSE);
    }
    ViewImage.this.ComponentToImage1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, componentToImageClassNameA, componentToImageName, Boolean.FALSE), $result);
    } else {
      addToComponents(viewImageSymbol, componentToImageClassNameB, componentToImageName, Boolean.FALSE);
    }
    ViewImage.this.netConnected1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(viewImageSymbol, netConnectedClassNameA, netConnectedName, Boolean.FALSE), $result);
    } else {
      addToComponents(viewImageSymbol, netConnectedClassNameB, netConnectedName, Boolean.FALSE);
    }
    // Runtime setup finishes only after every item above has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Starting value of the g$file_Sahre global. It matches the empty string that the REPL branch of
   * run binds directly.
   */
  static String emptyFileShare() {
    return "";
  }

  /**
   * Starting value of g$file_nameTExt. It stays empty until Web1$GotFile overwrites it, and
   * BF_share$Click shares whatever it holds.
   */
  static String emptyFileNameText() {
    return "";
  }

  /**
   * Type symbol "any", used in argument type lists for arguments of any type. It is created first
   * in the static block because later lists built there refer to it.
   */
  static final SimpleSymbol anyType;

  /**
   * Sets the same twelve form properties, in the same order, as the REPL branch of run. Its value
   * is the result of the last one, TitleVisible set to false.
   */
  static Object initialFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(viewImageSymbol, aboutScreenProp, "u", textType);
    runtime.setAndCoerceProperty$Ex(viewImageSymbol, actionBarColorProp, actionBarColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(viewImageSymbol, alignHorizontalProp, alignHorizontalValue, numberType);
    runtime.setAndCoerceProperty$Ex(viewImageSymbol, alignVerticalProp, alignVerticalValue, numberType);
    runtime.setAndCoerceProperty$Ex(viewImageSymbol, appNameProp, "ImagenesSelvaPaisaje", textType);
    runtime.setAndCoerceProperty$Ex(viewImageSymbol, backgroundColorProp, backgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(viewImageSymbol, backgroundImageProp, "fondonavdd.jpg", textType);
    runtime.setAndCoerceProperty$Ex(viewImageSymbol, screenOrientationProp, "portrait", textType);
    runtime.setAndCoerceProperty$Ex(viewImageSymbol, sizingProp, "Responsive", textType);
    runtime.setAndCoerceProperty$Ex(viewImageSymbol, statusBarColorProp, statusBarColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(viewImageSymbol, titleProp, "ViewImage", textType);
    return runtime.setAndCoerceProperty$Ex(viewImageSymbol, titleVisibleProp, Boolean.FALSE, booleanType);
  }

  /**
   * Names of the form's own helper procedures. The constructor passes them to the ModuleMethod
   * wrappers, so Scheme-side calls and error reports carry these names.
   */
  static final SimpleSymbol lookupHandlerSymbol;

  static final SimpleSymbol dispatchEventSymbol;

  static final SimpleSymbol sendErrorSymbol;

  static final SimpleSymbol addToFormDoAfterCreationSymbol;

  static final SimpleSymbol addToGlobalVarsSymbol;

  static final SimpleSymbol addToComponentsSymbol;

  static final SimpleSymbol addToEventsSymbol;

  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;

  static final SimpleSymbol isBoundInFormEnvironmentSymbol;

  static final SimpleSymbol lookupInFormEnvironmentSymbol;

  static final SimpleSymbol addToFormEnvironmentSymbol;

  static final SimpleSymbol androidLogFormSymbol;

  /**
   * The form's own name. It names the form environment, serves as the container for top-level
   * components, and is the first symbol $define binds, pointing at this form.
   */
  static final SimpleSymbol viewImageSymbol;

  /**
   * Class names held as FStrings. $define passes each one to Invoke.make to build the component,
   * so each must name a class whose constructor takes the container as its one argument.
   */
  static final FString netConnectedClassNameA;

  static final FString netConnectedClassNameB;

  static final FString componentToImageClassNameA;

  static final SimpleSymbol componentToImageName;

  static final FString componentToImageClassNameB;

  static final FString taifunSharingClassNameB;

  static final FString taifunSharingClassNameA;

  static final FString taifunFileClassNameB;

  static final SimpleSymbol taifunFileName;

  static final FString taifunFileClassNameA;

  static final SimpleSymbol afterActionEventSymbol;

  static final SimpleSymbol wallpaperAfterActionHandlerSymbol;

  /**
   * Type symbols that name the coercion used by setAndCoerceProperty$Ex and by the argument type
   * lists.
   */
  static final SimpleSymbol textType;

  static final SimpleSymbol booleanType;

  static final SimpleSymbol numberType;

  /**
   * Argument type list (text boolean number) for Notifier1.ShowAlert in
   * WallpaperManager1$AfterAction. Each PairWithPosition cell also records a file name and
   * position, which are used when reporting errors.
   */
  static final PairWithPosition wallpaperAfterActionLoc;

  static final SimpleSymbol showAlertMethod;

  static final FString wallpaperManagerClassNameB;

  static final FString wallpaperManagerClassNameA;

  /**
   * Handler symbol and type lists for BF_Pantalla$Click. bfPantallaClickLoc types the TinyDB1
   * GetValue call, and setWallpaperLoc types the single text argument to SetWallpaper.
   */
  static final SimpleSymbol bfPantallaClickHandlerSymbol;

  static final PairWithPosition bfPantallaClickLoc;

  static final PairWithPosition setWallpaperLoc;

  static final SimpleSymbol setWallpaperMethod;

  static final SimpleSymbol wallpaperManagerName;

  static final FString floatingButtonClassNameD;

  static final IntNum marginRightValue;

  static final SimpleSymbol marginRightProp;

  /**
   * Built from two int words with the high word left at 0. The low word is therefore read as
   * unsigned, so the value is positive even though the stored int is negative.
   */
  static final IntNum bfPantallaBackgroundColorValue;

  static final SimpleSymbol bfPantallaName;

  static final FString floatingButtonClassNameC;

  static final FString scaleImageClassNameB;

  static final FString scaleImageClassNameA;

  static final SimpleSymbol sharingName;

  static final FString sharingClassNameB;

  static final SimpleSymbol bfShareClickHandlerSymbol;

  static final FString sharingClassNameA;

  /**
   * Type list (text text) for TaifunSharing1.ShareFile, whose arguments are the file path and the
   * message.
   */
  static final PairWithPosition shareFileLoc;

  /**
   * Type list (text text text) for the three-part join inside BF_share$Click.
   */
  static final PairWithPosition shareFileJoinLoc;

  static final SimpleSymbol shareFileMethod;

  static final SimpleSymbol taifunSharingName;

  static final FString floatingButtonClassNameB;

  static final IntNum marginBottomValue;

  static final SimpleSymbol marginBottomProp;

  static final SimpleSymbol imageProp;

  static final IntNum buttonSizeValue;

  static final SimpleSymbol buttonSizeProp;

  static final IntNum bfShareBackgroundColorValue;

  static final SimpleSymbol bfShareName;

  static final FString floatingButtonClassNameA;

  /**
   * Event and handler symbols that pair Web1's GotFile event with Web1$GotFile.
   */
  static final SimpleSymbol gotFileEventSymbol;

  static final SimpleSymbol webGotFileHandlerSymbol;

  static final SimpleSymbol dismissProgressDialogMethod;

  /**
   * Type list with one component-typed argument, used for ScaleImage1.Create in Web1$GotFile.
   */
  static final PairWithPosition createLoc;

  static final SimpleSymbol createMethod;

  static final PairWithPosition joinLoc;

  /**
   * Name of the GotFile argument. It is used only when building the unbound-variable error
   * message.
   */
  static final SimpleSymbol fileNameSymbol;

  /**
   * Queue of four-element entries: container, class name, component name, and property thunk or
   * Boolean.FALSE. Entries are newest first, and $define reverses the queue before use.
   */
  public LList components$Mnto$Mncreate;

  /**
   * Each property thunk has a Deferred and a REPL variant with identical bodies, and run picks one
   * per mode. Here input_foto gets a background, and fillParentValue for both height and width.
   */
  static Object setInputFotoPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(inputFoto, backgroundColorProp, inputFotoBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(inputFoto, heightProp, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(inputFoto, widthProp, fillParentValue, numberType);
  }

  static Object setInputFotoPropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(inputFoto, backgroundColorProp, inputFotoBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(inputFoto, heightProp, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(inputFoto, widthProp, fillParentValue, numberType);
  }

  static final FString webClassNameB;

  static final FString webClassNameA;

  /**
   * Event and handler symbols for the interstitial's AdClosed event.
   */
  static final SimpleSymbol adMobInterstitialClosedHandlerSymbol;

  static final SimpleSymbol adClosedEventSymbol;

  static final FString adMobInterstitialClassNameB;

  static final FString adMobInterstitialClassNameA;

  static final FString clockClassNameB;

  static final IntNum timerIntervalValue;

  static final SimpleSymbol timerIntervalProp;

  static final SimpleSymbol timerEnabledProp;

  static final SimpleSymbol clockName;

  static final FString clockClassNameA;

  /**
   * HorizontalArrangement2 starts with Visible false, a fixed height of 50, and fillParentValue as
   * its width.
   */
  static Object setHorizontalArrangement2PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, alignVerticalProp, alignVerticalValue, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, backgroundColorProp, horizontalArrangement2BackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, heightProp, horizontalArrangement2HeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, widthProp, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, visibleProp, Boolean.FALSE, booleanType);
  }

  static Object setHorizontalArrangement2PropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, alignVerticalProp, alignVerticalValue, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, backgroundColorProp, horizontalArrangement2BackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, heightProp, horizontalArrangement2HeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, widthProp, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, visibleProp, Boolean.FALSE, booleanType);
  }

  /**
   * Spacer1 gets only a width of 15.
   */
  static Object setSpacerPropertiesRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(spacerName, widthProp, spacerWidthValue, numberType);
  }

  static Object setSpacerPropertiesDeferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(spacerName, widthProp, spacerWidthValue, numberType);
  }

  /**
   * bt_atras gets six properties. Shape uses oneValue, the label is "Atras", and FontItalic is
   * true.
   */
  static Object setBtAtrasPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btAtrasName, backgroundColorProp, btAtrasBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(btAtrasName, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(btAtrasName, fontSizeProp, btAtrasFontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(btAtrasName, shapeProp, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(btAtrasName, textProp, "Atras", textType);
    return runtime.setAndCoerceProperty$Ex(btAtrasName, textColorProp, btAtrasTextColorValue, numberType);
  }

  static Object setBtAtrasPropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(btAtrasName, backgroundColorProp, btAtrasBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(btAtrasName, fontItalicProp, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(btAtrasName, fontSizeProp, btAtrasFontSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(btAtrasName, shapeProp, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(btAtrasName, textProp, "Atras", textType);
    return runtime.setAndCoerceProperty$Ex(btAtrasName, textColorProp, btAtrasTextColorValue, numberType);
  }

  /**
   * The ad unit ID is a fixed text placeholder. The banner stays hidden until AdMob1$AdLoaded sets
   * Visible to true.
   */
  static Object setAdMobPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobName, adUnitIdProp, "YOUR_BANNER_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobName, visibleProp, Boolean.FALSE, booleanType);
  }

  static Object setAdMobPropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(adMobName, adUnitIdProp, "YOUR_BANNER_AD_UNIT_ID", textType);
    return runtime.setAndCoerceProperty$Ex(adMobName, visibleProp, Boolean.FALSE, booleanType);
  }

  static final FString adMobClassNameB;

  /**
   * Property symbol shared by the banner and interstitial property thunks.
   */
  static final SimpleSymbol adUnitIdProp;

  static final FString adMobClassNameA;

  /**
   * The AdLoaded event and its handler symbol, AdMob1$AdLoaded.
   */
  static final SimpleSymbol adLoadedEventSymbol;

  static final SimpleSymbol adMobLoadedHandlerSymbol;

  static final FString tinyDbClassNameB;

  static final FString tinyDbClassNameA;

  static final FString notifierClassNameB;

  static final FString notifierClassNameA;

  static final SimpleSymbol afterChoosingEventSymbol;

  static final SimpleSymbol notifierAfterChoosingHandlerSymbol;

  /**
   * Type list (any any) for the yail-equal test in Notifier1$AfterChoosing.
   */
  static final PairWithPosition afterChoosingLoc;

  /**
   * Name of the AfterChoosing argument. It is used only when building the unbound-variable
   * message.
   */
  static final SimpleSymbol choiceSymbol;

  static final FString buttonClassNameB;

  /**
   * Property values and symbols used by the bt_atras property thunks.
   */
  static final IntNum btAtrasTextColorValue;

  static final SimpleSymbol textColorProp;

  static final SimpleSymbol textProp;

  static final IntNum oneValue;

  static final SimpleSymbol shapeProp;

  static final IntNum btAtrasFontSizeValue;

  static final SimpleSymbol fontSizeProp;

  static final SimpleSymbol fontItalicProp;

  static final IntNum btAtrasBackgroundColorValue;

  static final SimpleSymbol btAtrasName;

  static final FString buttonClassNameA;

  static final FString spacerClassNameB;

  static final IntNum spacerWidthValue;

  static final SimpleSymbol spacerName;

  static final FString spacerClassNameA;

  static final SimpleSymbol visibleProp;

  static final FString horizontalArrangementClassNameD;

  static final IntNum horizontalArrangement2HeightValue;

  static final IntNum horizontalArrangement2BackgroundColorValue;

  static final SimpleSymbol horizontalArrangement2Name;

  static final FString horizontalArrangementClassNameC;

  static final SimpleSymbol clickEvent;

  static final SimpleSymbol inputFotoClickHandlerSymbol;

  static final SimpleSymbol showInterstitialAdMethod;

  static final FString horizontalArrangementClassNameB;

  static final SimpleSymbol widthProp;

  static final IntNum fillParentValue;

  static final SimpleSymbol heightProp;

  static final IntNum inputFotoBackgroundColorValue;

  /**
   * Promises for the form properties, newest first. $define forces them in registration order.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Entries of the form (var thunk), newest first. $define reverses the list before binding.
   */
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Pairs of the form (component . event), newest first. $define walks this list as it stands,
   * without reversing it.
   */
  public LList events$Mnto$Mnregister;

  static final SimpleSymbol inputFoto;

  static final FString horizontalArrangementClassNameA;

  static final FString imageClassNameB;

  static final SimpleSymbol imageName;

  static final FString imageClassNameA;

  /**
   * Event and handler symbol pairs for the form's own BackPressed and Initialize events. Both are
   * registered with the form symbol as the component.
   */
  static final SimpleSymbol backPressedEventSymbol;

  static final SimpleSymbol backPressedHandlerSymbol;

  static final SimpleSymbol initializeEventSymbol;

  static final SimpleSymbol initializeHandlerSymbol;

  /**
   * Type list (text text text number) for ShowMessageDialog: message, title, button text and zero.
   */
  static final PairWithPosition showMessageDialogLoc;

  static final SimpleSymbol showMessageDialogMethod;

  /**
   * Type list (text text number) for ShowProgressDialog.
   */
  static final PairWithPosition showProgressDialogLoc;

  /**
   * Zero, passed as the last argument of both ShowProgressDialog and ShowMessageDialog.
   */
  static final IntNum zeroValue;

  static final SimpleSymbol showProgressDialogMethod;

  static final SimpleSymbol notifierName;

  static final SimpleSymbol getMethod;

  /**
   * Type lists (text any) for the three TinyDB1 GetValue calls in ViewImage$Initialize. The tag is
   * text and the default is any.
   */
  static final PairWithPosition urlLoc;

  static final SimpleSymbol urlProp;

  static final PairWithPosition responseFileNameLoc;

  static final SimpleSymbol responseFileNameProp;

  static final SimpleSymbol saveResponseProp;

  static final SimpleSymbol webName;

  static final PairWithPosition getValueLoc;

  static final SimpleSymbol getValueMethod;

  static final SimpleSymbol tinyDbName;

  static final SimpleSymbol sourceProp;

  static final SimpleSymbol scaleImageName;

  /**
   * Method symbol called on netConnected1 as the online test in Initialize.
   */
  static final SimpleSymbol isOnlineMethod;

  static final SimpleSymbol netConnectedName;

  static final SimpleSymbol adMobName;

  static final SimpleSymbol loadAdMethod;

  static final SimpleSymbol adMobInterstitialName;

  /**
   * The InitializeMenu event and its handler symbol.
   */
  static final SimpleSymbol initializeMenuEventSymbol;

  static final SimpleSymbol initializeMenuHandlerSymbol;

  static final SimpleSymbol menuClearAllMethod;

  static final SimpleSymbol titleVisibleProp;

  static final SimpleSymbol titleProp;

  /**
   * Form property values and symbols, applied by initialFormProperties and by the REPL branch of
   * run.
   */
  static final IntNum statusBarColorValue;

  static final SimpleSymbol statusBarColorProp;

  static final SimpleSymbol sizingProp;

  static final SimpleSymbol screenOrientationProp;

  static final SimpleSymbol backgroundImageProp;

  static final IntNum backgroundColorValue;

  static final SimpleSymbol backgroundColorProp;

  static final SimpleSymbol appNameProp;

  static final IntNum alignVerticalValue;

  static final SimpleSymbol alignVerticalProp;

  static final IntNum alignHorizontalValue;

  static final SimpleSymbol alignHorizontalProp;

  static final IntNum actionBarColorValue;

  static final SimpleSymbol actionBarColorProp;

  static final SimpleSymbol aboutScreenProp;

  /**
   * Global-variable names, used as they stand. Both hold text and are read with
   * lookupGlobalVarInCurrentFormEnvironment, which falls back to the runtime null value.
   */
  static final SimpleSymbol fileNameTextSymbol;

  static final SimpleSymbol fileShareSymbol;

  /**
   * $define binds this name to the result of nullValueThunk.
   */
  static final SimpleSymbol nullValueSymbol;

  /**
   * Named part that processException invokes on an exception to fetch its message.
   */
  static final SimpleSymbol getMessageSymbol;

  /**
   * Holds only the global variables, kept apart from the form environment, so globals never share
   * a namespace with component or handler bindings.
   */
  public Environment global$Mnvar$Mnenvironment;

  public Environment form$Mnenvironment;

  public Symbol form$Mnname$Mnsymbol;

  public Boolean $Stdebug$Mnform$St;

  /**
   * Scheme-callable wrappers around the methods below. Each is built in the constructor with its
   * own selector.
   */
  public final ModuleMethod android$Mnlog$Mnform;

  public void androidLogForm(Object message) {
  }

  /**
   * Logs through androidLogForm, then binds the name. Environment.put replaces any existing
   * binding, so binding the same symbol twice keeps only the later object.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  /**
   * With no environment, or with the name unbound in it, defaultValue is returned.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Lookups made before run creates the environment return the default. The one-argument
    // overload supplies Boolean.FALSE as that default.
    boolean hasEnvironment = form$Mnenvironment != null;
    return (hasEnvironment && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
  }

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  /**
   * dispatchEvent uses this to tell whether a component name is known to this form.
   */
  public boolean isBoundInFormEnvironment(Symbol sym) {
    return form$Mnenvironment.isBound(sym);
  }

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  /**
   * Same logging and put as addToFormEnvironment, but into the global-variable environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  /**
   * Stores a dotted pair such as (Web1 . GotFile). $define reads it back with car and cdr.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public final ModuleMethod add$Mnto$Mnevents;

  /**
   * Worked example: the Spacer1 entry becomes (HorizontalArrangement2 "…Spacer" Spacer1
   * spacerInitDeferred). $define reads the fields with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk),
        components$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mncomponents;

  /**
   * Stores (var thunk) as a two-element list. $define reads the thunk with cadr and applies it
   * with no arguments.
   */
  public void addToGlobalVars(Object var, Object val_thunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val_thunk), global$Mnvars$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  /**
   * Takes any forceable object; run passes a Promise.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  /**
   * Forwards the error's text to RetValManager. When the error itself is null, null is passed on.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public final ModuleMethod send$Mnerror;

  /**
   * The message comes from invoking the exception's getMessage part. A YailRuntimeError supplies
   * its own error type as the alert title, anything else gets "Runtime Error", and "End
   * Application" labels the alert button.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType()
                                         : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared) {
      // Any failure while showing the alert is rethrown as unchecked.
      throw rethrow(undeclared);
    }
  }

  public final ModuleMethod process$Mnexception;

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Returns true only when the component matches and its handler ran without throwing.
    boolean result = false;
    Symbol componentSymbol = misc.string$To$Symbol(componentName);
    // An unknown component name unregisters the delegation, so later events for it skip this form.
    // A known name bound to a different object is ignored but stays registered.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity check: the event must come from the exact object bound under that name, not
      // merely from a component with that name.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // If no handler is bound, lookupHandler returns Boolean.FALSE; applying that throws, and
        // the throw lands in the catch below.
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event's argument array becomes a Scheme list, so each handler's arity must match
          // the event's argument count; for example, Web1$GotFile takes four.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable e) {
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
    } else
      EventDispatcher.unregisterEventForDelegation(this,
                                                   componentName,
                                                   eventName);
    return result;
  }

  public final ModuleMethod dispatchEvent;

  public Object lookupHandler(Object componentName, Object eventName) {
    // Worked example: component "BF_share" and event "Click" give BF_share$Click, which matches
    // bfShareClickHandlerSymbol as bound in run.
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }

  public final ModuleMethod lookup$Mnhandler;

  public final ModuleMethod $define;

  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before any queued Scheme code runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Builds the queues. An Exception thrown here is logged and shown, and setup still goes on
        // with whatever was queued.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      // Published only now, because run clears this static at its start.
      ViewImage.ViewImage = this;
      // Binding the form under its own name lets components whose container is ViewImage find this
      // form in the creation loop.
      addToFormEnvironment(viewImageSymbol, this);
      Object events = events$Mnto$Mnregister;
      // Registers every queued (component . event) pair for delegation to this form.
      while (events != LList.Empty) {
        Pair data = (Pair) events;
        events = data.getCdr();
        Object eventInfo = data.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // Queued last, so after the reverse below it is the final global to be bound, after the
        // two form globals.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        // Reversed to restore registration order. Each thunk is applied with no arguments, and its
        // value is bound in the global environment.
        Object globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
        while (globalVars != LList.Empty) {
          Pair data = (Pair) globalVars;
          globalVars = data.getCdr();
          Object varData = data.getCar();
          Object varName = lists.car.apply1(varData);
          Object valueThunk = lists.cadr.apply1(varData);
          // A name that is not a symbol raises WrongType.
          if (! (varName instanceof Symbol))
            throw new WrongType(new ClassCastException(), "add-to-global-var-environment", 0, varName);
          addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(valueThunk));
        }
        // Form properties are forced after the globals are bound and before any component exists.
        Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation);
        while (thunks != LList.Empty) {
          Pair data = (Pair) thunks;
          thunks = data.getCdr();
          misc.force(data.getCar());
        }
        // One reversed list serves three passes: create every component, then run the property
        // thunks, then call Initialize. A property thunk or Initialize can therefore rely on every
        // component already existing.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Object componentsToCreate = componentDescriptors;
        while (componentsToCreate != LList.Empty) {
          Pair data = (Pair) componentsToCreate;
          componentsToCreate = data.getCdr();
          Object componentData = data.getCar();
          // Entry fields: car is the container name, cadr the class name, and caddr the component
          // name.
          Object componentName = lists.caddr.apply1(componentData);
          Object componentType = lists.cadr.apply1(componentData);
          Object containerName = lists.car.apply1(componentData);
          if (! (containerName instanceof Symbol))
            throw new WrongType(new ClassCastException(), "lookup-in-form-environment", 0, containerName);
          // The container must already be bound. This holds because entries are walked in
          // registration order and each container is registered before the components it holds; an
          // unbound name yields Boolean.FALSE.
          Object container = lookupInFormEnvironment((Symbol) containerName);
          // Invoke.make calls the class's constructor with the container as its only argument.
          Object component = Invoke.make.apply2(componentType, container);
          // Stores the new component in the Java field named after it, then binds it under the
          // same symbol in the form environment.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          if (! (componentName instanceof Symbol))
            throw new WrongType(new ClassCastException(), "add-to-form-environment", 0, componentName);
          addToFormEnvironment((Symbol) componentName, component);
        }
        componentsToCreate = componentDescriptors;
        while (componentsToCreate != LList.Empty) {
          Pair data = (Pair) componentsToCreate;
          componentsToCreate = data.getCdr();
          Object componentData = data.getCar();
          Object initThunk = lists.cadddr.apply1(componentData);
          // Boolean.FALSE means the component has no property thunk.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        componentsToCreate = componentDescriptors;
        while (componentsToCreate != LList.Empty) {
          Pair data = (Pair) componentsToCreate;
          componentsToCreate = data.getCdr();
          Object componentData = data.getCar();
          Object componentName = lists.caddr.apply1(componentData);
          // Reads the component back from its field and calls callInitialize on it, once every
          // component has its properties.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public ViewImage() {
    // Registers this module with Kawa before the method wrappers are built.
    ModuleInfo.register(this);

    // Every ModuleMethod below is bound to this frame object, and the frame's $main field is set
    // to this form.
    ViewImage$frame $frame = new ViewImage$frame();
    $frame.$main = this;
    // The last constructor argument packs arity as (max << 12) | min. So 4097 means exactly one
    // argument, 8194 two, 12291 three, 16388 four, and 0 none, while 8193 allows one or two,
    // matching both lookupInFormEnvironment overloads.
    android$Mnlog$Mnform = new ModuleMethod($frame, 1, androidLogFormSymbol, 4097);
    // The second argument is the selector that Kawa passes back to the frame when the method is
    // applied, so each wrapper here carries its own number.
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 2, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 3, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod($frame, 7, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod($frame, 8, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 9, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 10, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod($frame, 11, sendErrorSymbol, 4097);
    process$Mnexception = new ModuleMethod($frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod($frame, 13, dispatchEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod($frame, 14, lookupHandlerSymbol, 8194);
    // Unnamed zero-argument thunks supply the null value, the global starting values, the form
    // property block and the per-component property thunks.
    nullValueThunk = new ModuleMethod($frame, 15, null, 0);
    // This property ties error reports for the thunk to a script position.
    nullValueThunk.setProperty("source-location", "/tmp/runtime6128029860213407237.scm:552");
    $define = new ModuleMethod($frame, 16, "$define", 0);
    fileShareThunk = new ModuleMethod($frame, 17, null, 0);
    fileNameTextThunk = new ModuleMethod($frame, 18, null, 0);
    initialPropertiesThunk = new ModuleMethod($frame, 19, null, 0);
    ViewImage$InitializeMenu = new ModuleMethod($frame, 20, initializeMenuHandlerSymbol, 0);
    ViewImage$Initialize = new ModuleMethod($frame, 21, initializeHandlerSymbol, 0);
    ViewImage$BackPressed = new ModuleMethod($frame, 22, backPressedHandlerSymbol, 0);
    inputFotoInitRepl = new ModuleMethod($frame, 23, null, 0);
    inputFotoInitDeferred = new ModuleMethod($frame, 24, null, 0);
    input_foto$Click = new ModuleMethod($frame, 25, inputFotoClickHandlerSymbol, 0);
    horizontalArrangement2InitRepl = new ModuleMethod($frame, 26, null, 0);
    horizontalArrangement2InitDeferred = new ModuleMethod($frame, 27, null, 0);
    spacerInitRepl = new ModuleMethod($frame, 28, null, 0);
    spacerInitDeferred = new ModuleMethod($frame, 29, null, 0);
    btAtrasInitRepl = new ModuleMethod($frame, 30, null, 0);
    btAtrasInitDeferred = new ModuleMethod($frame, 31, null, 0);
    adMobInitRepl = new ModuleMethod($frame, 32, null, 0);
    adMobInitDeferred = new ModuleMethod($frame, 33, null, 0);
    AdMob1$AdLoaded = new ModuleMethod($frame, 34, adMobLoadedHandlerSymbol, 0);
    // Arity 4097: AfterChoosing delivers one argument, the choice.
    Notifier1$AfterChoosing = new ModuleMethod($frame, 35, notifierAfterChoosingHandlerSymbol, 4097);
    clockInitRepl = new ModuleMethod($frame, 36, null, 0);
    clockInitDeferred = new ModuleMethod($frame, 37, null, 0);
    adMobInterstitialInitRepl = new ModuleMethod($frame, 38, null, 0);
    adMobInterstitialInitDeferred = new ModuleMethod($frame, 39, null, 0);
    AdMobInterstitial1$AdClosed = new ModuleMethod($frame, 40, adMobInterstitialClosedHandlerSymbol, 0);
    // Arity 16388: GotFile delivers four arguments, matching Web1$GotFile's parameters.
    Web1$GotFile = new ModuleMethod($frame, 41, webGotFileHandlerSymbol, 16388);
    bfShareInitRepl = new ModuleMethod($frame, 42, null, 0);
    bfShareInitDeferred = new ModuleMethod($frame, 43, null, 0);
    BF_share$Click = new ModuleMethod($frame, 44, bfShareClickHandlerSymbol, 0);
    bfPantallaInitRepl = new ModuleMethod($frame, 45, null, 0);
    bfPantallaInitDeferred = new ModuleMethod($frame, 46, null, 0);
    BF_Pantalla$Click = new ModuleMethod($frame, 47, bfPantallaClickHandlerSymbol, 0);
    // Arity 12291: AfterAction delivers three arguments.
    WallpaperManager1$AfterAction = new ModuleMethod($frame, 48, wallpaperAfterActionHandlerSymbol, 12291);
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    // Boolean.FALSE is the default, and it is what $define's container lookup and dispatchEvent's
    // identity check get back for an unbound name.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  static ModuleMethod nullValueThunk = null;

  /**
   * The value bound to *the-null-value* in $define.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Static slots for the property thunks, filled by the constructor. run passes the Repl or the
   * Deferred thunk depending on the mode.
   */
  static ModuleMethod horizontalArrangement2InitRepl = null;
  static ModuleMethod horizontalArrangement2InitDeferred = null;
  static ModuleMethod spacerInitRepl = null;
  static ModuleMethod spacerInitDeferred = null;
  static ModuleMethod btAtrasInitRepl = null;
  static ModuleMethod btAtrasInitDeferred = null;
  static ModuleMethod adMobInitRepl = null;
  static ModuleMethod adMobInitDeferred = null;
  static ModuleMethod fileShareThunk = null;
  static ModuleMethod fileNameTextThunk = null;
  static ModuleMethod initialPropertiesThunk = null;

  /**
   * Calls MenuClearAll on the form symbol when the InitializeMenu event fires.
   */
  public Object ViewImage$InitializeMenu() throws Throwable {
    // Points the runtime's current form at this screen before any component call, which every
    // handler here does first.
    runtime.setThisForm();
    return runtime.callComponentMethod(viewImageSymbol, menuClearAllMethod, LList.Empty, LList.Empty);
  }

  public final ModuleMethod ViewImage$InitializeMenu;

  public Object ViewImage$Initialize() throws Throwable {
    runtime.setThisForm();
    // Both ads are loaded before the connection check, so they are requested even when offline.
    Object result = runtime.callComponentMethod(adMobInterstitialName, loadAdMethod, LList.Empty, LList.Empty);
    result = runtime.callComponentMethod(adMobName, loadAdMethod, LList.Empty, LList.Empty);
    // Any isOnline result other than Boolean.FALSE is treated as online.
    if (runtime.callComponentMethod(netConnectedName, isOnlineMethod, LList.Empty, LList.Empty) != Boolean.FALSE)
      {
      result = runtime.callComponentMethod(adMobInterstitialName, loadAdMethod, LList.Empty, LList.Empty);
      // The TinyDB1 tag "imageview" is read three times, with "fonspash.png" as the default when
      // it is unset. The value feeds ScaleImage1.Source, Web1.ResponseFileName and Web1.Url in
      // turn.
      result = runtime.callComponentMethod(tinyDbName, getValueMethod, LList.list2("imageview", "fonspash.png"), getValueLoc);
      runtime.setAndCoerceProperty$Ex(scaleImageName, sourceProp, result, textType);
      // With SaveResponse true, the result of Web1.Get is saved to the response file and reported
      // through GotFile.
      runtime.setAndCoerceProperty$Ex(webName, saveResponseProp, Boolean.TRUE, booleanType);
      result = runtime.callComponentMethod(tinyDbName, getValueMethod, LList.list2("imageview", "fonspash.png"), responseFileNameLoc);
      runtime.setAndCoerceProperty$Ex(webName, responseFileNameProp, result, textType);
      result = runtime.callComponentMethod(tinyDbName, getValueMethod, LList.list2("imageview", "fonspash.png"), urlLoc);
      runtime.setAndCoerceProperty$Ex(webName, urlProp, result, textType);
      result = runtime.callComponentMethod(webName, getMethod, LList.Empty, LList.Empty);
      // The progress dialog stays up until Web1$GotFile dismisses it.
      result = runtime.callComponentMethod(notifierName, showProgressDialogMethod, LList.list3("Cargando imagen...", "", zeroValue), showProgressDialogLoc);
    } else {
      // When offline, shows a dialog whose button text is "Aceptar". Notifier1$AfterChoosing
      // closes the screen when the chosen text equals that same string.
      result = runtime.callComponentMethod(notifierName, showMessageDialogMethod, LList.list4(
          "Verifique la conexi\u00f3n a internet y vuelva a intentar", 
          "Atenci\u00f3n", 
          "Aceptar", 
          zeroValue), showMessageDialogLoc);
    }  
    return result;
  }

  public final ModuleMethod ViewImage$Initialize;

  /**
   * Back closes this screen through the close-screen primitive.
   */
  public Object ViewImage$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, 
          LList.Empty, "close screen");
  }

  public final ModuleMethod ViewImage$BackPressed;

  /**
   * Tapping the input_foto area reloads the banner and shows the interstitial.
   */
  public Object input_foto$Click() throws Throwable {
    runtime.setThisForm();
    Object result = runtime.callComponentMethod(adMobName, loadAdMethod, LList.Empty, LList.Empty);
    result = runtime.callComponentMethod(adMobInterstitialName, showInterstitialAdMethod, LList.Empty, LList.Empty);
    return result;
  }

  static ModuleMethod inputFotoInitRepl = null;
  static ModuleMethod inputFotoInitDeferred = null;

  public final ModuleMethod input_foto$Click;

  public Object AdMob1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    // Reveals the banner that its property thunk left hidden.
    return runtime.setAndCoerceProperty$Ex(adMobName, visibleProp, Boolean.TRUE, booleanType);
  }

  public final ModuleMethod AdMob1$AdLoaded;

  public final ModuleMethod Notifier1$AfterChoosing;

  /**
   * The choice is sanitized first. If it equals "Aceptar" under yail-equal the screen closes;
   * otherwise Values.empty is returned.
   */
  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    choice = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    return runtime.callYailPrimitive(
          runtime.yail$Mnequal$Qu, 
          LList.list2((choice instanceof Package)? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(choiceSymbol), " is not bound in the current context"), "Unbound Variable") : choice, "Aceptar"), afterChoosingLoc, "=")
      != Boolean.FALSE ? runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, 
          LList.Empty, "close screen")
    : Values.empty;
  }

  static ModuleMethod clockInitRepl = null;
  static ModuleMethod clockInitDeferred = null;
  static ModuleMethod adMobInterstitialInitRepl = null;
  static ModuleMethod adMobInterstitialInitDeferred = null;

  /**
   * Clock1 gets a disabled timer with an interval of 100.
   */
  static Object setClockPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(clockName, timerEnabledProp, Boolean.FALSE, booleanType);
    return runtime.setAndCoerceProperty$Ex(clockName, timerIntervalProp, timerIntervalValue, numberType);
  }

  static Object setClockPropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(clockName, timerEnabledProp, Boolean.FALSE, booleanType);
    return runtime.setAndCoerceProperty$Ex(clockName, timerIntervalProp, timerIntervalValue, numberType);
  }

  /**
   * The interstitial's only property is its ad unit ID placeholder.
   */
  static Object setAdMobInterstitialPropertiesRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitialName, adUnitIdProp, "YOUR_INTERSTITIAL_AD_UNIT_ID", textType);
  }

  static Object setAdMobInterstitialPropertiesDeferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitialName, adUnitIdProp, "YOUR_INTERSTITIAL_AD_UNIT_ID", textType);
  }

  public final ModuleMethod AdMobInterstitial1$AdClosed;

  /**
   * Reloads the interstitial first, then the banner, and returns the banner call's result.
   */
  public Object AdMobInterstitial1$AdClosed() throws Throwable {
    runtime.setThisForm();
    Object result = runtime.callComponentMethod(adMobInterstitialName, loadAdMethod, LList.Empty, LList.Empty);
    result = runtime.callComponentMethod(adMobName, loadAdMethod, LList.Empty, LList.Empty);
    return result;
  }

  /**
   * All four arguments are sanitized, but only fileName is read.
   */
  public Object Web1$GotFile(Object url, Object responseCode, Object responseType, Object fileName) throws Throwable {
    url = runtime.sanitizeComponentData(url);
    responseCode = runtime.sanitizeComponentData(responseCode);
    responseType = runtime.sanitizeComponentData(responseType);
    fileName = runtime.sanitizeComponentData(fileName);
    runtime.setThisForm();
    Object result = runtime.callYailPrimitive(
          strings.string$Mnappend, 
          LList.list2(
              "file://", 
              (fileName instanceof Package)? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(fileNameSymbol), " is not bound in the current context"), "Unbound Variable") : fileName), joinLoc, "join");
    // The joined path is bound to g$file_Sahre, read back with the runtime null value as fallback,
    // and copied into g$file_nameTExt, which BF_share$Click shares later.
    result = runtime.addGlobalVarToCurrentFormEnvironment(fileShareSymbol, result);
    result = runtime.lookupGlobalVarInCurrentFormEnvironment(fileShareSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
    result = runtime.addGlobalVarToCurrentFormEnvironment(fileNameTextSymbol, result);
    // ScaleImage1.Create receives the input_foto arrangement component itself, looked up by name
    // in the form environment.
    result = runtime.lookupInCurrentFormEnvironment(inputFoto);
    result = runtime.callComponentMethod(scaleImageName, createMethod, LList.list1(result), createLoc);
    result = runtime.callComponentMethod(adMobName, loadAdMethod, LList.Empty, LList.Empty);
    // Closes the progress dialog opened in ViewImage$Initialize, then shows the interstitial.
    result = runtime.callComponentMethod(notifierName, dismissProgressDialogMethod, LList.Empty, LList.Empty);
    result = runtime.callComponentMethod(adMobInterstitialName, showInterstitialAdMethod, LList.Empty, LList.Empty);
    return result;
  }

  public final ModuleMethod Web1$GotFile;
  static ModuleMethod bfShareInitRepl = null;
  static ModuleMethod bfShareInitDeferred = null;

  /**
   * Both floating buttons share buttonSizeValue 72 and marginBottomValue 56; BF_share uses
   * share.png as its image.
   */
  static Object setBfSharePropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bfShareName, backgroundColorProp, bfShareBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(bfShareName, buttonSizeProp, buttonSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(bfShareName, imageProp, "share.png", textType);
    return runtime.setAndCoerceProperty$Ex(bfShareName, marginBottomProp, marginBottomValue, numberType);
  }

  static Object setBfSharePropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bfShareName, backgroundColorProp, bfShareBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(bfShareName, buttonSizeProp, buttonSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(bfShareName, imageProp, "share.png", textType);
    return runtime.setAndCoerceProperty$Ex(bfShareName, marginBottomProp, marginBottomValue, numberType);
  }

  public final ModuleMethod BF_share$Click;

  /**
   * Shares the path held in g$file_nameTExt, which is still the empty starting value before any
   * GotFile. The message is three fixed text pieces joined in order, and the middle piece is a
   * single backslash.
   */
  public Object BF_share$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(taifunSharingName, 
          shareFileMethod, LList.list2(
          runtime.lookupGlobalVarInCurrentFormEnvironment(fileNameTextSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
          runtime.callYailPrimitive(strings.string$Mnappend, 
              LList.list3(
                  "Encuentras mas imagnes de navidad y usalo para fondos de pantalla aqui.", 
                  "\\", 
                  "https://play.google.com/store/apps/details?id=com.example.app"), shareFileJoinLoc, "join")), shareFileLoc);
  }

  static ModuleMethod bfPantallaInitRepl = null;

  /**
   * Adds a right margin of 120 to the shared size and bottom margin, with wallp.png as the image.
   */
  static Object setBfPantallaPropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bfPantallaName, backgroundColorProp, bfPantallaBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(bfPantallaName, buttonSizeProp, buttonSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(bfPantallaName, imageProp, "wallp.png", textType);
    runtime.setAndCoerceProperty$Ex(bfPantallaName, marginBottomProp, marginBottomValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bfPantallaName, marginRightProp, marginRightValue, numberType);
  }

  static Object setBfPantallaPropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bfPantallaName, backgroundColorProp, bfPantallaBackgroundColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(bfPantallaName, buttonSizeProp, buttonSizeValue, numberType);
    runtime.setAndCoerceProperty$Ex(bfPantallaName, imageProp, "wallp.png", textType);
    runtime.setAndCoerceProperty$Ex(bfPantallaName, marginBottomProp, marginBottomValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bfPantallaName, marginRightProp, marginRightValue, numberType);
  }

  static ModuleMethod bfPantallaInitDeferred = null;

  /**
   * Passes the TinyDB1 "imageview" value, defaulting to "fonspash.png", to SetWallpaper. This is
   * the same value that ViewImage$Initialize gave Web1.Url.
   */
  public Object BF_Pantalla$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(wallpaperManagerName, 
          setWallpaperMethod, 
          LList.list1(
              runtime.callComponentMethod(tinyDbName, getValueMethod, LList.list2("imageview", "fonspash.png"), bfPantallaClickLoc)), setWallpaperLoc);
  }

  public final ModuleMethod BF_Pantalla$Click;

  /**
   * The three arguments are sanitized but not read, so the same ShowAlert call with "Fondo
   * cambiado..." runs for every outcome.
   */
  public Object WallpaperManager1$AfterAction(Object wasSuccess, Object message, Object action) throws Throwable {
    wasSuccess = runtime.sanitizeComponentData(wasSuccess);
    message = runtime.sanitizeComponentData(message);
    action = runtime.sanitizeComponentData(action);
    runtime.setThisForm();
    return runtime.callComponentMethod(notifierName, 
          showAlertMethod, LList.list3(
          "Fondo cambiado...", 
          Boolean.FALSE, oneValue), wallpaperAfterActionLoc);
  }

  /**
   * Worked example: symbols a and b-c give the string "ab-c", and the method returns the symbol
   * ab-c. Each argument must be a Symbol or WrongType is raised; names are collected newest first
   * and reversed in place before string-append.
   */
  public static SimpleSymbol appendSymbols(Object[] argsArray) throws Throwable {
    LList args = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object strArgs = args;
    while (strArgs != LList.Empty) {
      Pair data;
      try {
        data = (Pair) strArgs;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "arg0", -2, strArgs);
      }
      strArgs = data.getCdr();
      Object strArg = data.getCar();
      Symbol convertedValue;
      try {
        convertedValue = (Symbol) strArg;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "symbol->string", 1, strArg);
      }
      names = Pair.make(misc.symbol$To$String(convertedValue), names);
    }
    Object result = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence convertedString;
    try {
      convertedString = (CharSequence) result;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "string->symbol", 1, result);
    }
    return misc.string$To$Symbol(convertedString);
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer saved = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable exception;
    try {
      run($ctx);
      exception = null;
    } catch (Throwable ex) {
      exception = ex;
    }
    ModuleBody.runCleanup($ctx, exception, saved);
  }

  public final ModuleMethod WallpaperManager1$AfterAction;

  // Lets checked exceptions pass through code that cannot declare them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    try {
      // readResolve returns the interned symbol for each name, so these constants are the same
      // objects the runtime gets for those names.
      anyType = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      netConnectedClassNameB = new FString("co.com.netConnected.netConnected");
      netConnectedClassNameA = new FString("co.com.netConnected.netConnected");
      componentToImageClassNameB = new FString("com.nordenix.s2b.ComponentToImage");
      componentToImageName = (SimpleSymbol) new SimpleSymbol("ComponentToImage1").readResolve();
      componentToImageClassNameA = new FString("com.nordenix.s2b.ComponentToImage");
      taifunSharingClassNameB = new FString("com.cyreza.TaifunSharing");
      taifunSharingClassNameA = new FString("com.cyreza.TaifunSharing");
      taifunFileClassNameB = new FString("com.cyreza.TaifunFile");
      taifunFileName = (SimpleSymbol) new SimpleSymbol("TaifunFile1").readResolve();
      taifunFileClassNameA = new FString("com.cyreza.TaifunFile");
      afterActionEventSymbol = (SimpleSymbol) new SimpleSymbol("AfterAction").readResolve();
      wallpaperAfterActionHandlerSymbol = (SimpleSymbol) new SimpleSymbol("WallpaperManager1$AfterAction").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Built from the type symbols created just above, which must therefore be assigned first.
      wallpaperAfterActionLoc = PairWithPosition.make(textType,
          PairWithPosition.make(booleanType,
          PairWithPosition.make(numberType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          757873),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          757865),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          757859);
      showAlertMethod = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      wallpaperManagerClassNameB = new FString("com.google.appinventor.components.runtime.WallpaperManager");
      wallpaperManagerClassNameA = new FString("com.google.appinventor.components.runtime.WallpaperManager");
      bfPantallaClickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("BF_Pantalla$Click").readResolve();
      setWallpaperLoc = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          729275);
      bfPantallaClickLoc = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          729267),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          729261);
      setWallpaperMethod = (SimpleSymbol) new SimpleSymbol("SetWallpaper").readResolve();
      wallpaperManagerName = (SimpleSymbol) new SimpleSymbol("WallpaperManager1").readResolve();
      floatingButtonClassNameD = new FString("com.google.appinventor.components.runtime.FloatingButton");
      marginRightValue = IntNum.make(120);
      marginRightProp = (SimpleSymbol) new SimpleSymbol("MarginRight").readResolve();
      // Two words with the high word 0, so the low word -842395847 reads as unsigned: 4294967296 -
      // 842395847 = 3452571449.
      int[] bfPantallaColorWords = new int[2];
      bfPantallaColorWords[0] = -842395847;
      bfPantallaBackgroundColorValue = IntNum.make(bfPantallaColorWords);
      bfPantallaName = (SimpleSymbol) new SimpleSymbol("BF_Pantalla").readResolve();
      floatingButtonClassNameC = new FString("com.google.appinventor.components.runtime.FloatingButton");
      scaleImageClassNameB = new FString("co.com.ixdetro.ScaleImage.ScaleImage");
      scaleImageClassNameA = new FString("co.com.ixdetro.ScaleImage.ScaleImage");
      sharingClassNameB = new FString("com.google.appinventor.components.runtime.Sharing");
      sharingName = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
      sharingClassNameA = new FString("com.google.appinventor.components.runtime.Sharing");
      bfShareClickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("BF_share$Click").readResolve();
      shareFileLoc = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          618846),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          618840);
      shareFileJoinLoc = PairWithPosition.make(textType,
          PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          618823),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          618818),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          618812);
      shareFileMethod = (SimpleSymbol) new SimpleSymbol("ShareFile").readResolve();
      taifunSharingName = (SimpleSymbol) new SimpleSymbol("TaifunSharing1").readResolve();
      floatingButtonClassNameB = new FString("com.google.appinventor.components.runtime.FloatingButton");
      marginBottomValue = IntNum.make(56);
      marginBottomProp = (SimpleSymbol) new SimpleSymbol("MarginBottom").readResolve();
      imageProp = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      buttonSizeValue = IntNum.make(72);
      buttonSizeProp = (SimpleSymbol) new SimpleSymbol("ButtonSize").readResolve();
      int[] bfShareColorWords = new int[2];
      bfShareColorWords[0] = -842395847;
      bfShareBackgroundColorValue = IntNum.make(bfShareColorWords);
      bfShareName = (SimpleSymbol) new SimpleSymbol("BF_share").readResolve();
      floatingButtonClassNameA = new FString("com.google.appinventor.components.runtime.FloatingButton");
      gotFileEventSymbol = (SimpleSymbol) new SimpleSymbol("GotFile").readResolve();
      webGotFileHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Web1$GotFile").readResolve();
      dismissProgressDialogMethod = (SimpleSymbol) new SimpleSymbol("DismissProgressDialog").readResolve();
      createLoc = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(), LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          557341);
      createMethod = (SimpleSymbol) new SimpleSymbol("Create").readResolve();
      joinLoc = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          557184),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          557178);
      fileNameSymbol = (SimpleSymbol) new SimpleSymbol("$fileName").readResolve();
      webClassNameB = new FString("com.google.appinventor.components.runtime.Web");
      webClassNameA = new FString("com.google.appinventor.components.runtime.Web");
      adClosedEventSymbol = (SimpleSymbol) new SimpleSymbol("AdClosed").readResolve();
      adMobInterstitialClosedHandlerSymbol = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1$AdClosed").readResolve();
      adMobInterstitialClassNameB = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      adMobInterstitialClassNameA = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      clockClassNameB = new FString("com.google.appinventor.components.runtime.Clock");
      timerIntervalValue = IntNum.make(100);
      timerIntervalProp = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      timerEnabledProp = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      clockName = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      clockClassNameA = new FString("com.google.appinventor.components.runtime.Clock");
      afterChoosingEventSymbol = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
      notifierAfterChoosingHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
      afterChoosingLoc = PairWithPosition.make(anyType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          454759),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          454754);
      choiceSymbol = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
      notifierClassNameB = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierClassNameA = new FString("com.google.appinventor.components.runtime.Notifier");
      tinyDbClassNameB = new FString("com.google.appinventor.components.runtime.TinyDB");
      tinyDbClassNameA = new FString("com.google.appinventor.components.runtime.TinyDB");
      adLoadedEventSymbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      adMobLoadedHandlerSymbol = (SimpleSymbol) new SimpleSymbol("AdMob1$AdLoaded").readResolve();
      adMobClassNameB = new FString("com.google.appinventor.components.runtime.AdMob");
      adUnitIdProp = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      adMobClassNameA = new FString("com.google.appinventor.components.runtime.AdMob");
      buttonClassNameB = new FString("com.google.appinventor.components.runtime.Button");
      // Same two-word pattern: -1 as the low word gives 4294967295.
      int[] textColorWords = new int[2];
      textColorWords[0] = -1;
      btAtrasTextColorValue = IntNum.make(textColorWords);
      textColorProp = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      textProp = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      oneValue = IntNum.make(1);
      shapeProp = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      btAtrasFontSizeValue = IntNum.make(16);
      fontSizeProp = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontItalicProp = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
      btAtrasBackgroundColorValue = IntNum.make(2068071492);
      btAtrasName = (SimpleSymbol) new SimpleSymbol("bt_atras").readResolve();
      buttonClassNameA = new FString("com.google.appinventor.components.runtime.Button");
      spacerClassNameB = new FString("com.google.appinventor.components.runtime.Spacer");
      spacerWidthValue = IntNum.make(15);
      spacerName = (SimpleSymbol) new SimpleSymbol("Spacer1").readResolve();
      spacerClassNameA = new FString("com.google.appinventor.components.runtime.Spacer");
      horizontalArrangementClassNameD = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      visibleProp = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      horizontalArrangement2HeightValue = IntNum.make(50);
      horizontalArrangement2BackgroundColorValue = IntNum.make(1904773256);
      horizontalArrangement2Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      horizontalArrangementClassNameC = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      inputFotoClickHandlerSymbol = (SimpleSymbol) new SimpleSymbol("input_foto$Click").readResolve();
      showInterstitialAdMethod = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      horizontalArrangementClassNameB = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      widthProp = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fillParentValue = IntNum.make(-2);
      heightProp = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      inputFotoBackgroundColorValue = IntNum.make(16777215);
      inputFoto = (SimpleSymbol) new SimpleSymbol("input_foto").readResolve();
      horizontalArrangementClassNameA = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      imageClassNameB = new FString("com.google.appinventor.components.runtime.Image");
      imageName = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      imageClassNameA = new FString("com.google.appinventor.components.runtime.Image");
      backPressedEventSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedHandlerSymbol = (SimpleSymbol) new SimpleSymbol("ViewImage$BackPressed").readResolve();
      initializeEventSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeHandlerSymbol = (SimpleSymbol) new SimpleSymbol("ViewImage$Initialize").readResolve();
      showMessageDialogLoc = PairWithPosition.make(textType,
          PairWithPosition.make(textType,
          PairWithPosition.make(textType,
          PairWithPosition.make(numberType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119989),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119984),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119979),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119973);
      showMessageDialogMethod = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
      showProgressDialogLoc = PairWithPosition.make(textType,
          PairWithPosition.make(textType,
          PairWithPosition.make(numberType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119788),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119783),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119777);
      zeroValue = IntNum.make(0);
      showProgressDialogMethod = (SimpleSymbol) new SimpleSymbol("ShowProgressDialog").readResolve();
      notifierName = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      getMethod = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
      urlLoc = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119602),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119596);
      urlProp = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      responseFileNameLoc = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119455),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119449);
      responseFileNameProp = (SimpleSymbol) new SimpleSymbol("ResponseFileName").readResolve();
      saveResponseProp = (SimpleSymbol) new SimpleSymbol("SaveResponse").readResolve();
      webName = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      getValueLoc = PairWithPosition.make(textType,
          PairWithPosition.make(anyType, LList.Empty,
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119237),
          "/tmp/1545718250570_0.747688430596204-0/youngandroidproject/../src/com/calsanix/sampleuser/ImagesNavidad/ViewImage.yail",
          119231);
      getValueMethod = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      tinyDbName = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      sourceProp = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      scaleImageName = (SimpleSymbol) new SimpleSymbol("ScaleImage1").readResolve();
      isOnlineMethod = (SimpleSymbol) new SimpleSymbol("isOnline").readResolve();
      netConnectedName = (SimpleSymbol) new SimpleSymbol("netConnected1").readResolve();
      adMobName = (SimpleSymbol) new SimpleSymbol("AdMob1").readResolve();
      loadAdMethod = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMobInterstitialName = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1").readResolve();
      initializeMenuEventSymbol = (SimpleSymbol) new SimpleSymbol("InitializeMenu").readResolve();
      initializeMenuHandlerSymbol = (SimpleSymbol) new SimpleSymbol("ViewImage$InitializeMenu").readResolve();
      menuClearAllMethod = (SimpleSymbol) new SimpleSymbol("MenuClearAll").readResolve();
      titleVisibleProp = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleProp = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      int[] statusBarColorWords = new int[2];
      // Same pattern: -4776932 with a zero high word gives 4290190364.
      statusBarColorWords[0] = -4776932;
      statusBarColorValue = IntNum.make(statusBarColorWords);
      statusBarColorProp = (SimpleSymbol) new SimpleSymbol("StatusBarColor").readResolve();
      sizingProp = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      screenOrientationProp = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      backgroundImageProp = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      backgroundColorValue = IntNum.make(16777215);
      backgroundColorProp = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      appNameProp = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      alignVerticalValue = IntNum.make(2);
      alignVerticalProp = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      alignHorizontalValue = IntNum.make(3);
      alignHorizontalProp = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      actionBarColorValue = IntNum.make(16777215);
      actionBarColorProp = (SimpleSymbol) new SimpleSymbol("ActionBarColor").readResolve();
      aboutScreenProp = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      fileNameTextSymbol = (SimpleSymbol) new SimpleSymbol("g$file_nameTExt").readResolve();
      fileShareSymbol = (SimpleSymbol) new SimpleSymbol("g$file_Sahre").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // Assigned last of all the constants. run and $define read it only after class
      // initialization has finished.
      viewImageSymbol = (SimpleSymbol) new SimpleSymbol("ViewImage").readResolve();
    } catch (Throwable undeclared) {
      // Any failure during static setup is rethrown as unchecked, which fails class
      // initialization.
      throw rethrow(undeclared);
    }
  }
}
