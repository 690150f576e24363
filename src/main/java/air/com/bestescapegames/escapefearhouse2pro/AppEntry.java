/*
 * Launches a game by finding a runtime class, creating a wrapper object from it and forwarding
 * nearly every Activity callback to that wrapper by reflection. onCreate first looks for the
 * wrapper class on the app's own class path, then in the separately installed runtime package, and
 * if that package is absent it shows an install dialog instead. Each forwarder looks up a wrapper
 * method by name and parameter types, calls it through InvokeMethod on the static wrapper
 * instance, and swallows every exception. Handlers that return a value pass the super result in as
 * the last argument and return whatever the wrapper gives back. The class, loader, wrapper and
 * loaded flag are static, so they outlive a single Activity instance in the process.
 */
package air.com.bestescapegames.escapefearhouse2pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.IBinder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.adobe.air.InstallOfferPingUtils;
import com.adobe.air.ResourceIdMap;

import dalvik.system.DexClassLoader;

import fhksw.QTVWW;

import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.Date;

public class AppEntry extends Activity
{
    private static final String LOG_TAG = "";

    private static final String RESOURCE_CLASS = "";
    private static final String RESOURCE_TITLE_ADOBE_AIR = "";
    private static final String RESOURCE_TEXT_RUNTIME_REQUIRED = "";
    private static final String RESOURCE_BUTTON_INSTALL = "";
    private static final String RESOURCE_BUTTON_EXIT = "";

    /**
     * Wrapper class found either on the app's own class path or through the runtime package's
     * loader; it is null until one of the two loaders succeeds, so forwarders that skip the flag
     * check throw on getMethod and fall into their catch.
     */
    private static Class<?> sAndroidActivityWrapperClass;
    /**
     * Held in a static so the loader stays reachable for as long as classes loaded through it are
     * in use.
     */
    private static DexClassLoader sDloader;
    /**
     * Set true only right after a non-null wrapper class is obtained; InvokeMethod and several
     * forwarders test it before touching the wrapper.
     */
    private static boolean sRuntimeClassesLoaded = false;
    /**
     * Instance returned by the runtime's static factory in createActivityWrapper; every reflective
     * call in InvokeMethod uses it as the receiver.
     */
    private static Object sAndroidActivityWrapper = null;

    /**
     * Static handle to the live Activity, used by the dialog listeners when they call PingAndExit;
     * onDestroy resets it to null.
     */
    private static AppEntry sThis = null;

    /**
     * Package id of the separately installed runtime, used for the install checks, the package
     * context, the fallback store link and the service intents.
     */
    private static String RUNTIME_PACKAGE_ID = QTVWW.spu("");
    /**
     * URL handed to every PingAndExit call from the install dialog.
     */
    private static String AIR_PING_URL = QTVWW.spu("");

    /**
     * Parses data as an intent URI, sets the given action and starts it as an activity, not a
     * broadcast. A malformed URI or a missing handler is silently ignored, so the caller gets no
     * sign of failure.
     */
    private void BroadcastIntent(String action, String data)
    {
        try
        {
            Intent runtimeIntent = Intent.parseUri(data, 0);

            // FLAG_ACTIVITY_NEW_TASK opens the target in its own task rather than on top of this
            // activity's stack.
            Intent broadcastIntent = runtimeIntent.setAction(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(broadcastIntent);
        }
        catch (URISyntaxException e)
        {
        }
        catch (ActivityNotFoundException e)
        {
        }
    }

    /**
     * Opens the store page for the runtime. A link from this activity's manifest meta-data wins;
     * otherwise a fixed prefix plus RUNTIME_PACKAGE_ID is used.
     */
    private void launchMarketPlaceForAIR()
    {
        String marketPlaceURL = null;

        try
        {
            PackageManager pm = getPackageManager();
            // GET_META_DATA is needed or ai.metaData comes back null and the manifest override is
            // never read.
            ActivityInfo ai = pm.getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;

            if (aBundle != null)
            {
                // The value is cast to String, so meta-data of another type would throw a
                // ClassCastException, which this catch does not handle.
                marketPlaceURL = (String) aBundle.get(QTVWW.spu(""));
            }
        } catch (PackageManager.NameNotFoundException e)
        {
        }

        // Reached when there is no meta-data bundle, no entry under that key, or this component
        // could not be resolved.
        if (marketPlaceURL == null)
        {
            marketPlaceURL = QTVWW.spu("") + RUNTIME_PACKAGE_ID;
        }

        try
        {
            // The catch here only guards against unchecked exceptions; BroadcastIntent already
            // swallows bad URIs and missing activities itself.
            BroadcastIntent(QTVWW.spu(""), marketPlaceURL);
        } catch (Exception e)
        {
        }

    }

    /**
     * True when the package manager knows RUNTIME_PACKAGE_ID. The package info itself is
     * discarded; only whether the lookup throws NameNotFoundException matters.
     */
    private boolean isRuntimeInstalled()
    {
        PackageManager pm = getPackageManager();

        try
        {
            pm.getPackageInfo(RUNTIME_PACKAGE_ID, PackageManager.GET_GIDS);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    /**
     * True only when the runtime package is found and its application flags include
     * FLAG_EXTERNAL_STORAGE. Any lookup failure yields false.
     */
    private boolean isRuntimeOnExternalStorage()
    {
        PackageManager pm = getPackageManager();

        try
        {
            // GET_UNINSTALLED_PACKAGES widens the lookup so that it can also find packages the
            // manager does not list as fully installed, such as one on storage that is not
            // currently available.
            ApplicationInfo runtimeApplicationInfo = pm.getApplicationInfo(RUNTIME_PACKAGE_ID, PackageManager.GET_UNINSTALLED_PACKAGES);

            // Bit test: for example, if flags has FLAG_EXTERNAL_STORAGE set among other bits, the
            // mask leaves exactly that bit, the comparison holds and the method reports external
            // storage.
            if ((runtimeApplicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE)
                return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }

        return false;
    }

    /**
     * Builds and shows the install prompt. All three outcomes end in PingAndExit, so the activity
     * does not go on to start the game from this dialog.
     */
    private void showDialog(int titleId, String text, int positiveButtonStringId, int cancelButtonStringId)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setTitle(titleId);
        alertDialogBuilder.setMessage(text);
        // On the install button, the store is opened before PingAndExit runs, and the third
        // argument to PingAndExit is true here and false in the other two paths.
        alertDialogBuilder.setPositiveButton(positiveButtonStringId, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                launchMarketPlaceForAIR();
                InstallOfferPingUtils.PingAndExit(sThis, AIR_PING_URL, true, false, true);
            }
        });

        // Exit button: no store launch, just PingAndExit with the first flag false.
        alertDialogBuilder.setNegativeButton(cancelButtonStringId, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                InstallOfferPingUtils.PingAndExit(sThis, AIR_PING_URL, false, false, true);
            }
        });

        // Back or an outside touch dismisses the dialog without a button, so this listener makes
        // cancellation exit the same way as the negative button.
        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                InstallOfferPingUtils.PingAndExit(sThis, AIR_PING_URL, false, false, true);
            }
        });

        // show() returns at once; onCreate returns right after, so the activity stays up only to
        // host the dialog.
        alertDialogBuilder.show();
    }

    /**
     * Resolves the title, message parts and button labels through ResourceIdMap and hands them to
     * showDialog; the message is two string resources joined with no separator.
     */
    private void showRuntimeNotInstalledDialog()
    {
        // ResourceIdMap maps resource names to ids; getString then needs ids that exist, or it
        // throws Resources.NotFoundException.
        ResourceIdMap r = new ResourceIdMap(QTVWW.spu(""));

        String text = getString(r.getId(QTVWW.spu(""))) + getString(r.getId(QTVWW.spu("")));

        showDialog(r.getId(QTVWW.spu("")), text, r.getId(QTVWW.spu("")), r.getId(QTVWW.spu("")));
    }

    /**
     * Same construction as the not-installed dialog, but used when the runtime package exists with
     * its storage flag set, so the lookups here use their own keys.
     */
    private void showRuntimeOnExternalStorageDialog()
    {
        ResourceIdMap r = new ResourceIdMap(QTVWW.spu(""));

        String text = getString(r.getId(QTVWW.spu(""))) + getString(r.getId(QTVWW.spu("")));

        showDialog(r.getId(QTVWW.spu("")), text, r.getId(QTVWW.spu("")), r.getId(QTVWW.spu("")));
    }

    /**
     * Start-up order: try the class already on this app's class path, else require the runtime
     * package and load from it, else bind its service and retry when that connects. The wrapper is
     * created and its onCreate called only once sRuntimeClassesLoaded is true.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must be set before any dialog can be shown, because the dialog listeners read sThis.
        sThis = this;

        long startMills = new Date().getTime(); //Holt eine Repräsentation des Datums in Millisekunden, um diese auszudrucken.
        Log.i(QTVWW.spu(""), QTVWW.spu("") + startMills);

        // A true result means the wrapper class was found without the separate runtime package,
        // which also selects the two-argument factory in createActivityWrapper.
        boolean runtimeBuiltIn = loadCaptiveRuntimeClasses();

        if (!runtimeBuiltIn)
        {
            //sRuntimeClassesLoaded init. mit false, kann der wert sich also nur ändern wenn die klasse gefunden wurde.
            if (!sRuntimeClassesLoaded)
            {
                // A missing package splits in two: known but with the storage flag gets its own
                // dialog, not known at all gets the install dialog. Either way onCreate returns
                // without creating a wrapper.
                if (!isRuntimeInstalled())
                {
                    if (isRuntimeOnExternalStorage())
                    {
                        showRuntimeOnExternalStorageDialog();
                        return;
                    }
                    else
                    {
                        showRuntimeNotInstalledDialog();
                        return;
                    }
                }
            }
            // Reached when the runtime package is installed; this may still fail, and the check
            // below then falls back to binding its service.
            loadSharedRuntimeDex();
        }

        // True after either successful load path; the wrapper must exist before
        // InvokeWrapperOnCreate because InvokeMethod uses it as the receiver.
        if (sRuntimeClassesLoaded)
        {
            createActivityWrapper(runtimeBuiltIn);
            InvokeWrapperOnCreate();
        }
        else
        {
            // The class was expected on the app's own class path but the flag is still false, so
            // the process kills itself rather than staying on an empty screen.
            if (runtimeBuiltIn)
            {
                KillSelf();
            }
            else
            {
                // The runtime package exists but its classes did not load; binding to its service
                // gives a second attempt once the connection comes up.
                launchAIRService();
            }
        }
    }
    /**
     * Starts a service in the runtime package by explicit class name, with an action string from
     * QTVWW.spu.
     */
    private void registerForNotifications()
    {
        Intent i = new Intent(QTVWW.spu(""));
        i.setClassName(RUNTIME_PACKAGE_ID, QTVWW.spu(""));
        startService( i );
    }

    /**
     * Binds to a service in the runtime package only as a signal: once it connects, the connection
     * is dropped and loading is retried. A failed bind, an exception or a second load failure all
     * kill the process.
     */
    private void launchAIRService()
    {
        try
        {
            Intent intent = new Intent(QTVWW.spu(""));
            intent.setClassName(RUNTIME_PACKAGE_ID, QTVWW.spu(""));
            ServiceConnection connection = new ServiceConnection() {
                public void onServiceConnected(ComponentName className, IBinder service) {

                    // Unbinds first, inside the callback, so the connection is not kept for the
                    // activity's lifetime.
                    unbindService(this);

                    // loadSharedRuntimeDex does nothing if an earlier attempt already set the
                    // flag, so calling it again here is harmless.
                    loadSharedRuntimeDex();

                    // Runs even when loading failed; with a null class getMethod throws and the
                    // catch in createActivityWrapper absorbs it, and the check below then kills
                    // the process.
                    createActivityWrapper(false);

                    if (sRuntimeClassesLoaded) {
                        InvokeWrapperOnCreate();
                    }
                    else
                    {
                        KillSelf();
                    }
                }

                public void onServiceDisconnected(ComponentName className) {
                }
            };

            // bindService returning false means no matching service could be bound, so no callback
            // will ever arrive and the process would wait forever.
            if (!bindService(intent, connection, Context.BIND_AUTO_CREATE))
                KillSelf();
        }
        catch (Exception exception)
        {
            KillSelf();
        }
    }

    /**
     * Calls the wrapper's two-parameter onCreate-style method with this activity and a
     * five-element String[]: three strings from QTVWW.spu, then "false" and "false" from the two
     * Boolean flags.
     */
    private void InvokeWrapperOnCreate()
    {
        try
        {
            // getMethod needs the exact declared types, here Activity and String[]; any mismatch
            // throws NoSuchMethodException, and the catch below drops it.
            Method methodOnCreate = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Activity.class, String[].class });

            String str_xmlPath = QTVWW.spu("");
            String str_rootDirectory = QTVWW.spu("");
            String str_args = QTVWW.spu("");
            Boolean bln_isADL = Boolean.FALSE;
            Boolean bln_isDebuggerMode = Boolean.FALSE;
            // Boolean.FALSE.toString() gives "false", so the last two array entries are always the
            // literal text "false".
            String[] args = new String[]{str_xmlPath,str_rootDirectory,str_args,bln_isADL.toString(),bln_isDebuggerMode.toString()};

            // The array is passed as a single element of params, so invoke receives two arguments,
            // the activity and the String[], rather than the strings spread out.
            Object[] params = { this,  args};

            InvokeMethod(methodOnCreate, params);
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Central reflective call: returns null without invoking when the classes are not loaded, and
     * also null when invoke throws, for example because the wrapper is null or the target method
     * throws.
     */
    private Object InvokeMethod(Method method, Object... args)
    {
        Object res = null;

        if (!sRuntimeClassesLoaded)
            return res;

        try
        {
            // Called with no extra arguments, varargs gives an empty array, not null, so the first
            // branch also covers zero-argument methods; the else only runs when a caller passes a
            // literal null.
            if (args != null) res = method.invoke(sAndroidActivityWrapper, args);
            else res = method.invoke(sAndroidActivityWrapper);
        } catch (Exception e)
        {}

        return res;
    }

    /**
     * Kills this app's own process at once; onPause, onStop and onDestroy are not run first.
     */
    private static void KillSelf()
    {
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    /**
     * onRestart, onPause and onResume check the flag before calling getMethod; most other
     * forwarders skip the check and rely on the catch when the class is null.
     */
    @Override
    public void onRestart()
    {
        super.onRestart();

        try
        {
            if (sRuntimeClassesLoaded)
            {
                Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
                InvokeMethod(method);
            }
        }
        catch(Exception e)
        {
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        try
        {
            if (sRuntimeClassesLoaded)
            {
                Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
                InvokeMethod(method);
            }
        }
        catch(Exception e)
        {
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        try
        {
            if (sRuntimeClassesLoaded)
            {
                Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
                InvokeMethod(method);
            }
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Runs the wrapper's stop handler after super; with no class loaded, getMethod on null throws
     * and the catch keeps the stop quiet.
     */
    @Override
    public void onStop()
    {
        super.onStop();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
            InvokeMethod(method);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Notifies the wrapper after super.onDestroy, then clears sThis so the static no longer points
     * at the finished activity.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
            InvokeMethod(method);
        }
        catch(Exception e)
        {
        }

        sThis = null;
    }

    /**
     * The wrapper method takes a single Configuration parameter; newConfig is passed through
     * unchanged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Configuration.class });

            InvokeMethod(method, newConfig);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * The wrapper sees the event first with false as its second argument. If it returns true, the
     * || short-circuits and super.dispatchKeyEvent is never called.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        boolean res = false;

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { KeyEvent.class, boolean.class });

            // When InvokeMethod returns null, unboxing throws a NullPointerException, the catch
            // leaves res at false and the event goes on to super. For example, a key press before
            // the runtime has loaded is handled only by the normal Activity dispatch.
            res = ((Boolean)InvokeMethod(method, event, res)).booleanValue();
        }
        catch(Exception e)
        {
        }

        if (res || super.dispatchKeyEvent(event))
            return true;

        return false;
    }

    /**
     * Same order as dispatchKeyEvent: the wrapper first, then super.dispatchGenericMotionEvent
     * only when the wrapper did not return true.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev)
    {
        boolean res = false;

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { MotionEvent.class, boolean.class });

            res = ((Boolean)InvokeMethod(method, ev, res)).booleanValue();
        }
        catch(Exception e)
        {
        }

        if (res || super.dispatchGenericMotionEvent(ev))
            return true;

        return false;
    }

    /**
     * Forwards to the wrapper without calling super.onLowMemory.
     */
    @Override
    public void onLowMemory()
    {
        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
            InvokeMethod(method);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Forwards the result to the wrapper only when the classes are loaded; super.onActivityResult
     * is not called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            if (sRuntimeClassesLoaded)
            {
                Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, int.class, Intent.class });

                InvokeMethod(method, requestCode, resultCode, data);
            }
        }
        catch(Exception e)
        {
        }
    }

    /**
     * super runs first so getIntent semantics stay with the framework; the wrapper then gets the
     * same Intent object.
     */
    @Override
    protected void onNewIntent(Intent newIntent)
    {
        super.onNewIntent(newIntent);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Intent.class });

            InvokeMethod(method, newIntent);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Looks for the wrapper class with the app's own class loader. The return value tells only
     * whether Class.forName succeeded; the loaded flag is set separately from it.
     */
    private boolean loadCaptiveRuntimeClasses()
    {
        boolean isLaunchingAppTheAIRApp = false;

        try
        {
            sAndroidActivityWrapperClass = Class.forName(QTVWW.spu(""));

            // Set before the null check, so the return value and the flag are each decided on
            // their own.
            isLaunchingAppTheAIRApp = true;

            if (sAndroidActivityWrapperClass != null)
                sRuntimeClassesLoaded = true;
        }
        catch(Exception e)
        {
        }

        return isLaunchingAppTheAIRApp;
    }

    /**
     * Builds a DexClassLoader whose parent is the class loader of a package context for the
     * runtime, then loads the wrapper class through it. Any failure leaves the flag unchanged,
     * which onCreate and the service callback both check afterwards.
     */
    private void loadSharedRuntimeDex()
    {
        try
        {
            if (!sRuntimeClassesLoaded)
            {
                // CONTEXT_INCLUDE_CODE gives the context a class loader for the runtime package's
                // code; CONTEXT_IGNORE_SECURITY allows that even though the package is not this
                // app's.
                Context appContext = this.createPackageContext(RUNTIME_PACKAGE_ID, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                // loadClass delegates to the parent first, so a class present in the runtime
                // package's own loader is returned from there; the files directory is given as the
                // optimized-output folder.
                sDloader = new DexClassLoader(RUNTIME_PACKAGE_ID, this.getFilesDir().getAbsolutePath(), null, appContext.getClassLoader());

                sAndroidActivityWrapperClass = sDloader.loadClass(QTVWW.spu(""));

                if (sAndroidActivityWrapperClass != null)
                    sRuntimeClassesLoaded = true;
            }
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Calls one of two static factory methods on the wrapper class, with a null receiver, and
     * stores the result as the wrapper. A failure leaves sAndroidActivityWrapper as it was, null
     * on first start.
     */
    private void createActivityWrapper(boolean runtimeBuiltIn)
    {
        try
        {
            Method methodCreateAndroidActivityWrapper;

            if (runtimeBuiltIn)
            {
                // The captive path looks up a factory taking Activity and the boxed Boolean class;
                // a factory declared with primitive boolean would not match this lookup.
                methodCreateAndroidActivityWrapper = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Activity.class, Boolean.class });

                // runtimeBuiltIn is autoboxed to Boolean here and is always true in this branch.
                sAndroidActivityWrapper = methodCreateAndroidActivityWrapper.invoke(null, this, runtimeBuiltIn);
            }
            else
            {
                // The shared-runtime path uses a one-argument factory taking only the Activity.
                methodCreateAndroidActivityWrapper = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Activity.class });

                sAndroidActivityWrapper = methodCreateAndroidActivityWrapper.invoke(null, this);
            }
        }
        catch(Exception e)
        {
        }
    }

    @Override
    public void finishActivityFromChild(Activity child, int requestCode)
    {
        super.finishActivityFromChild(child, requestCode);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Activity.class, int.class });
            InvokeMethod(method, child, requestCode);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    public void finishFromChild(Activity child)
    {
        super.finishFromChild(child);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Activity.class });
            InvokeMethod(method, child);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
            InvokeMethod(method);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
            InvokeMethod(method);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    public void onContentChanged()
    {
        super.onContentChanged();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
            InvokeMethod(method);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Pattern used by every value-returning forwarder below: compute the super result, pass it as
     * the last argument, and return the wrapper's answer. A null answer makes the unboxing throw,
     * so the super result stands.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        boolean result = super.onContextItemSelected(item);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { MenuItem.class, boolean.class });

            Object res = InvokeMethod(method, item, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public void onContextMenuClosed(Menu menu)
    {
        super.onContextMenuClosed(menu);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Menu.class });

            InvokeMethod(method, menu);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, v, menuInfo);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { ContextMenu.class, View.class, ContextMenu.ContextMenuInfo.class });

            InvokeMethod(method, menu, v, menuInfo);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Unlike the boolean forwarders, a null from InvokeMethod casts cleanly, so the returned
     * description becomes null rather than staying at the super value.
     */
    @Override
    public CharSequence onCreateDescription()
    {
        CharSequence result = super.onCreateDescription();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { CharSequence.class });

            Object res = InvokeMethod(method, result);

            result = (CharSequence)res;
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        boolean result = super.onCreateOptionsMenu(menu);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Menu.class, boolean.class });

            Object res = InvokeMethod(method, menu, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu)
    {
        boolean result = super.onCreatePanelMenu(featureId, menu);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, Menu.class, boolean.class });

            Object res = InvokeMethod(method, featureId, menu, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    /**
     * The wrapper's View replaces super's panel view; as with other object returns, a null from
     * InvokeMethod is returned as is.
     */
    @Override
    public View onCreatePanelView(int featureId)
    {
        View result = super.onCreatePanelView(featureId);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, View.class });

            Object res = InvokeMethod(method, featureId, result);

            result = (View)res;
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas)
    {
        boolean result = super.onCreateThumbnail(outBitmap, canvas);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Bitmap.class, Canvas.class, boolean.class });

            Object res = InvokeMethod(method, outBitmap, canvas, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    /**
     * Called while views are inflated; the wrapper gets the name, context, attributes and super's
     * view, and its return, null included, is what the inflater receives.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        View result = super.onCreateView(name, context, attrs);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { String.class, Context.class, AttributeSet.class, View.class });

            Object res = InvokeMethod(method, name, context, attrs, result);

            result = (View)res;
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
            InvokeMethod(method);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Key handlers combine in this order: super decides first, then the wrapper sees that answer
     * and may change it. For example, super returns false, the wrapper returns true, and true is
     * returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = super.onKeyDown(keyCode, event);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, KeyEvent.class, boolean.class });

            Object res = InvokeMethod(method, keyCode, event, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event)
    {
        boolean result = super.onKeyLongPress(keyCode, event);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, KeyEvent.class, boolean.class });

            Object res = InvokeMethod(method, keyCode, event, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    /**
     * Same as onKeyDown with the repeat count added; the int arguments are boxed for invoke and
     * unboxed again to match the int parameters.
     */
    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event)
    {
        boolean result = super.onKeyMultiple(keyCode, repeatCount, event);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, int.class, KeyEvent.class, boolean.class });

            Object res = InvokeMethod(method, keyCode, repeatCount, event, result);

            result = ((Boolean)res).booleanValue();
        } catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        boolean result = super.onKeyUp(keyCode, event);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, KeyEvent.class, boolean.class });

            Object res = InvokeMethod(method, keyCode, event, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        boolean result = super.onMenuItemSelected(featureId, item);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, MenuItem.class, boolean.class });

            Object res = InvokeMethod(method, featureId, item, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu)
    {
        boolean result = super.onMenuOpened(featureId, menu);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, Menu.class, boolean.class });

            Object res = InvokeMethod(method, featureId, menu, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result = super.onOptionsItemSelected(item);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { MenuItem.class, boolean.class });

            Object res = InvokeMethod(method, item, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {}

        return result;
    }

    @Override
    public void onOptionsMenuClosed(Menu menu)
    {
        super.onOptionsMenuClosed(menu);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Menu.class });

            InvokeMethod(method, menu);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu)
    {
        super.onPanelClosed(featureId, menu);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, Menu.class });

            InvokeMethod(method, featureId, menu);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        boolean result = super.onPrepareOptionsMenu(menu);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Menu.class, boolean.class });

            Object res = InvokeMethod(method, menu, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public boolean onPreparePanel(int featureId, View v, Menu menu)
    {
        boolean result = super.onPreparePanel(featureId, v, menu);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, View.class, Menu.class, boolean.class });

            Object res = InvokeMethod(method, featureId, v, menu, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    /**
     * Whatever InvokeMethod returns replaces the super value, so if the call cannot be made the
     * retained object becomes null.
     */
    @Override
    public Object onRetainNonConfigurationInstance()
    {
        Object result = super.onRetainNonConfigurationInstance();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Object.class });

            result = InvokeMethod(method, result);
        }
        catch(Exception e)
        {
        }

        return result;
    }

    /**
     * The wrapper receives super's answer and returns the final one; a null reply leaves super's
     * value in place through the caught unboxing exception.
     */
    @Override
    public boolean onSearchRequested()
    {
        boolean result = super.onSearchRequested();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { boolean.class });

            Object res = InvokeMethod(method, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    /**
     * Touch events reach here only when no view consumed them; the wrapper sees super's answer and
     * may override it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean result = super.onTouchEvent(event);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { MotionEvent.class, boolean.class });

            Object res = InvokeMethod(method, event, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event)
    {
        boolean result = super.onTrackballEvent(event);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { MotionEvent.class, boolean.class });

            Object res = InvokeMethod(method, event, result);

            result = ((Boolean)res).booleanValue();
        }
        catch(Exception e)
        {
        }

        return result;
    }

    /**
     * Called on every key, touch or trackball interaction before dispatch, so this reflective
     * lookup runs very often.
     */
    @Override
    public void onUserInteraction()
    {
        super.onUserInteraction();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
            InvokeMethod(method);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params)
    {
        super.onWindowAttributesChanged(params);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { WindowManager.LayoutParams.class });
            InvokeMethod(method, params);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Focus changes are passed on as a boxed boolean matching the primitive boolean parameter.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { boolean.class });

            InvokeMethod(method, hasFocus);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first)
    {
        super.onApplyThemeResource(theme, resid, first);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Resources.Theme.class, int.class, boolean.class });

            InvokeMethod(method, theme, resid, first);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    protected void onChildTitleChanged(Activity childActivity, CharSequence title)
    {
        super.onChildTitleChanged(childActivity, title);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Activity.class, CharSequence.class });

            InvokeMethod(method, childActivity, title);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * The wrapper can supply or replace the Dialog for an id; its return, even null, is what this
     * method gives back.
     */
    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog result = super.onCreateDialog(id);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, Dialog.class });

            Object res = InvokeMethod(method, id, result);

            result = (Dialog)res;
        }
        catch(Exception e)
        {
        }

        return result;
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args)
    {
        Dialog result = super.onCreateDialog(id, args);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, Bundle.class, Dialog.class });

            Object res = InvokeMethod(method, id, args, result);

            result = (Dialog)res;
        }
        catch(Exception e)
        {
        }

        return result;
    }

    /**
     * Runs after onCreate completes; with the shared-runtime path the wrapper may not exist yet,
     * in which case InvokeMethod's reflective call throws internally and returns null.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Bundle.class });
            InvokeMethod(method, savedInstanceState);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });
            InvokeMethod(method);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
        super.onPrepareDialog(id, dialog);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { android.R.id.class, Dialog.class });

            InvokeMethod(method, id, dialog);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog, Bundle args)
    {
        super.onPrepareDialog(id, dialog, args);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { android.R.id.class, Dialog.class, Bundle.class });

            InvokeMethod(method, id, dialog, args);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * The wrapper restores its own state from the same Bundle after super has restored the view
     * hierarchy.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Bundle.class });

            InvokeMethod(method, savedInstanceState);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * super fills outState first; the wrapper then adds to the same Bundle, so its keys must not
     * clash with the framework's.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { Bundle.class });
            InvokeMethod(method, outState);
        }
        catch(Exception e)
        {
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color)
    {
        super.onTitleChanged(title, color);

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { CharSequence.class, int.class });

            InvokeMethod(method, title, color);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Notifies the wrapper when the user is about to leave the activity, for example by pressing
     * Home.
     */
    @Override
    protected void onUserLeaveHint()
    {
        super.onUserLeaveHint();

        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { });

            InvokeMethod(method);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Forwards the permission result arrays unchanged; super.onRequestPermissionsResult is not
     * called.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        try
        {
            Method method = sAndroidActivityWrapperClass.getMethod(QTVWW.spu(""), new Class[] { int.class, String[].class, int[].class });

            InvokeMethod(method, requestCode, permissions, grantResults);
        }
        catch(Exception e)
        {
        }
    }
}
