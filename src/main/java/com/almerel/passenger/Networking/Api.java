/*
 * Builds Retrofit service proxies for several backends, each over an OkHttp client made by Build.
 * Most factories cache their Retrofit instance in a static field on first use, so only the client
 * from that first call is kept. Later calls still run Build, which queues the progress dialog.
 * CreatePlacePickerApi instead rebuilds for every URL. Every client shares one interceptor chain:
 * 60-second timeouts, body logging with the auth header redacted, and a check that blocks requests
 * when offline, reacts to 403, and turns failure status codes in 200 JSON bodies into toasts.
 */
package com.almerel.passenger.Networking;

import android.util.Log;

import com.android.comet.I.library.Constant;
import com.android.comet.I.library.Utility;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.Activity.ActivitySplash;
import com.almerel.passenger.Activity.MyApplication;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    /**
     * Seconds, applied alike to connect, write and read timeouts in Build.
     */
    private static int TimeOut = 60;
    /**
     * Shared by CreateNodeApi, CreateNodeApiCommand, WIPay and RazorPay, so whichever of them runs
     * first fixes the client all four use.
     */
    public static Retrofit retrofitMyNodeV1;
    public static Retrofit retrofitMySailsV1, retrofitPlacePiker;

    public static ApiInterface CreateNodeApi(boolean showProgress) {
        Builder builder = Build(showProgress);
        OkHttpClient client = builder.build();
        // Lazy one-time init; the client built above is discarded on every later call.
        if (retrofitMyNodeV1 == null) {
            retrofitMyNodeV1 = new Retrofit.Builder().baseUrl(Constants.BaseUrl).addConverterFactory(GsonConverterFactory.create()).client(client).build();
        }

        return retrofitMyNodeV1.create(ApiInterface.class);
    }

    public static CommandApiInterface CreateNodeApiCommand(boolean showProgress) {
        Builder builder = Build(showProgress);
        OkHttpClient client = builder.build();
        if (retrofitMyNodeV1 == null) {
            retrofitMyNodeV1 = new Retrofit.Builder().baseUrl(Constants.BaseUrl).addConverterFactory(GsonConverterFactory.create()).client(client).build();
        }

        return retrofitMyNodeV1.create(CommandApiInterface.class);
    }

    /**
     * Same instance and interface as CreateNodeApiCommand; only the method name differs.
     */
    public static CommandApiInterface WIPay(boolean showProgress) {
        Builder builder = Build(showProgress);
        OkHttpClient client = builder.build();
        if (retrofitMyNodeV1 == null) {
            retrofitMyNodeV1 = new Retrofit.Builder().baseUrl(Constants.BaseUrl).addConverterFactory(GsonConverterFactory.create()).client(client).build();
        }

        return retrofitMyNodeV1.create(CommandApiInterface.class);
    }

    public static CommandApiInterface RazorPay(boolean showProgress) {
        Builder builder = Build(showProgress);
        OkHttpClient client = builder.build();
        if (retrofitMyNodeV1 == null) {
            retrofitMyNodeV1 = new Retrofit.Builder().baseUrl(Constants.BaseUrl).addConverterFactory(GsonConverterFactory.create()).client(client).build();
        }

        return retrofitMyNodeV1.create(CommandApiInterface.class);
    }

    public static Retrofit retrofitPlusCodeApi;

    public static CommandApiInterface createPlusCodeApi(boolean showProgress) {
        Builder builder = Build(showProgress);
        OkHttpClient client = builder.build();
        if (retrofitPlusCodeApi == null) {
            // A fixed literal base URL instead of one from Constants.
            retrofitPlusCodeApi = new Retrofit.Builder().baseUrl("https://plus.codes/")
                    .addConverterFactory(GsonConverterFactory.create()).client(client)
                    .build();
        }
        return retrofitPlusCodeApi.create(CommandApiInterface.class);
    }

    public static CommandApiInterface PaymentNodeApiCommand(boolean showProgress) {
        Builder builder = Build(showProgress);
        OkHttpClient client = builder.build();
        // Shares this instance with PaymentNodeApiInterface, which creates an ApiInterface proxy
        // over the same KentPaymentApi base.
        if (checkMobiRetrofit == null) {
            checkMobiRetrofit = new Retrofit.Builder().baseUrl(Constants.KentPaymentApi)
                    .addConverterFactory(GsonConverterFactory.create()).client(client)
                    .build();
        }

        return checkMobiRetrofit.create(CommandApiInterface.class);
    }

    public static Retrofit checkMobiRetrofit;
    public static Retrofit checkMobiRetrofit1;

    /**
     * Separate cached instance for the CardPaymentApi base, exposing ApiInterface.
     */
    public static ApiInterface PaymentNodeApi1(boolean showProgress) {
        Builder builder = Build(showProgress);
        OkHttpClient client = builder.build();
        if (checkMobiRetrofit1 == null) {
            checkMobiRetrofit1 = new Retrofit.Builder().baseUrl(Constants.CardPaymentApi)
                    .addConverterFactory(GsonConverterFactory.create()).client(client)
                    .build();
        }

        return checkMobiRetrofit1.create(ApiInterface.class);
    }

    public static ApiInterface PaymentNodeApiInterface(boolean showProgress) {
        Builder builder = Build(showProgress);
        OkHttpClient client = builder.build();
        if (checkMobiRetrofit == null) {
            checkMobiRetrofit = new Retrofit.Builder().baseUrl(Constants.KentPaymentApi)
                    .addConverterFactory(GsonConverterFactory.create()).client(client)
                    .build();
        }

        return checkMobiRetrofit.create(ApiInterface.class);
    }

    public static CommandApiInterface CreateSailsApi(boolean showProgress) {
        Builder builder = Build(showProgress);
        OkHttpClient client = builder.build();
        // Literal base URL, not taken from Constants.
        if (retrofitMySailsV1 == null) {
            retrofitMySailsV1 = new Retrofit.Builder().baseUrl("https://productionv4.backend.example/https://productionv4.backend.example/voilaInd/api/").addConverterFactory(GsonConverterFactory.create()).client(client).build();
        }

        return retrofitMySailsV1.create(CommandApiInterface.class);
    }

    /**
     * When showProgress is true, the progress dialog is posted to Constant.handler. If that handler is
     * null, no dialog is shown, but the client is still built.
     */
    private static Builder Build(final boolean showProgress) {
        if (Constant.handler != null) {
            Constant.handler.post(() -> {
                // The flag is read inside the posted task, so a task is queued even when it is
                // false.
                if (showProgress) {
                    Util.ShowProgress();
                }
            });
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs full request and response bodies, which is why the auth header is redacted
        // next.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Keep the auth token out of the logs
        loggingInterceptor.redactHeader(ApiInterface.Authentication);
        Builder customBuilder = new Builder();

        // Application interceptors run in the order added, so the logging interceptor wraps the
        // check below and logs the request before connectivity is tested.
        customBuilder.connectTimeout(TimeOut, TimeUnit.SECONDS)
                .writeTimeout(TimeOut, TimeUnit.SECONDS)
                .readTimeout(TimeOut, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor);

        customBuilder.addInterceptor(chain -> {
            // Hides the dialog as soon as the call reaches the chain, before any network work.
            Util.HideProgress();
            try {
                // Throwing an IOException subclass makes Retrofit report the call as a failure;
                // the offline snackbar appears only when that exception's getMessage is read.
                if (!Utility.InternetAvailable()) {
                    Util.HideProgress();
                    throw new NoConnectivityException();
                } else {
                    // Connectivity is back, so the retry snackbar from an earlier failure is
                    // removed.
                    if (Constants.SnackbarInterNet != null) {
                        Constants.SnackbarInterNet.dismiss();
                    }
                    final Request request = chain.request().newBuilder().build();
                    Response response = chain.proceed(request);
                    Util.HideProgress();
                    // On 403 the auth-failure handling is queued on the handler, but the response
                    // is still returned to the caller.
                    if (response.code() == 403) {
                        Constant.handler.post(Util::AuthenticationFailed403);
                    } else if (response.code() == 200) {
                        Util.HideProgress();
                        try {
                            // peekBody copies the body without consuming it, so Retrofit's Gson
                            // converter can still read it afterwards.
                            String content = response.peekBody(Long.MAX_VALUE).string();
                            if (response.body() != null) {
                                Gson gson = new Gson();
                                JsonObject jsonObject = gson.fromJson(content, JsonObject.class);
                                // A toast is shown only when status is false and statusCode is one
                                // of -4, -3, -2, -1, 0, 13 or 14. For example,
                                // {"status":false,"statusCode":-1} gives the parameter-missing
                                // toast. -4 and 0 fall through to the generic message.
                                if (jsonObject.has("status")) {
                                    if (!jsonObject.get("status").getAsBoolean()) {
                                        if (jsonObject.has("statusCode")) {
                                            if ((jsonObject.get("statusCode").getAsInt() == -4 || jsonObject.get("statusCode").getAsInt() == -1)
                                                    || (jsonObject.get("statusCode").getAsInt() == -3 ||
                                                    jsonObject.get("statusCode").getAsInt() == -2) || (jsonObject.get("statusCode").getAsInt() == 0) ||
                                                    jsonObject.get("statusCode").getAsInt() == 13 || jsonObject.get("statusCode").getAsInt() == 14) {
                                                if (jsonObject.get("statusCode").getAsInt() == -3) {
                                                    Utility.Toast(MyApplication.getAppContext().getString(R.string.company_inactive));
                                                } else if (jsonObject.get("statusCode").getAsInt() == -2) {
                                                    Utility.Toast(MyApplication.getAppContext().getString(R.string.company_inactive));
                                                } else if (jsonObject.get("statusCode").getAsInt() == -1) {
                                                    Utility.Toast(MyApplication.getAppContext().getString(R.string.parameter_missing));
                                                } else if (jsonObject.get("statusCode").getAsInt() == 13) {
                                                    Utility.Toast(MyApplication.getAppContext().getString(R.string.fail_apple_pay_authorize));
                                                } else if (jsonObject.get("statusCode").getAsInt() == 14) {
                                                    Utility.Toast(MyApplication.getAppContext().getString(R.string.fail_generate_apple_pay_token));
                                                } else {
                                                    // Unlike the branches above, this reads the string
                                                    // through Utility.activity rather than the
                                                    // application context.
                                                    Utility.Toast(Utility.activity.getResources().getString(R.string.SomeThingWentWrong));
                                                }
                                                Util.HideProgress();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Catches parse failures, such as a non-object body, a null parse
                            // result or a non-boolean status, so that the response below is still
                            // returned.
                            e.printStackTrace();
                        }
                    }
                    // The response is passed on unchanged for every status code; the checks above
                    // only add side effects.
                    return response;
                }
            } catch (final SocketTimeoutException e) {
                // After the toast the request is sent once more; a second timeout from that retry
                // is not caught here and reaches the caller.
                Util.HideProgress();
                Utility.Toast(MyApplication.getAppContext().getString(R.string.RetrofitTimeOut));
                return chain.proceed(chain.request().newBuilder().build());
            }
        });
        return customBuilder;
    }

    /**
     * Thrown by the interceptor when Utility.InternetAvailable reports no network.
     */
    public static class NoConnectivityException extends IOException {

        // Shows a "no internet" snackbar with a retry action when the message is read.
        @Override
        public String getMessage() {
            // Each read posts a new snackbar and replaces Constants.SnackbarInterNet; both
            // Constant.handler and Utility.activity must be non-null.
            Constant.handler.post(() -> {
                Constants.SnackbarInterNet = Snackbar.make(Utility.activity.findViewById(android.R.id.content), R.string.NoInterNetConnectionMessage, Snackbar.LENGTH_LONG);
                Constants.SnackbarInterNet.setBackgroundTint(Utility.activity.getResources().getColor(R.color.DarkRed));
                Constants.SnackbarInterNet.setActionTextColor(Utility.activity.getResources().getColor(R.color.colorWhite));
                // LENGTH_INDEFINITE overrides the LENGTH_LONG passed to make, so the bar stays
                // until the retry action runs or the interceptor dismisses it.
                Constants.SnackbarInterNet.setDuration(Snackbar.LENGTH_INDEFINITE);
                Constants.SnackbarInterNet.setAction(Utility.activity.getString(R.string.RETRY), v -> {
                    // When online again, the retry reruns the screen's loading call: initFunction
                    // for ActivityMain, UserDashBoardApiCall(true) for ActivitySplash. Other
                    // activities get no reload.
                    if (Utility.InternetAvailable()) {
                        if (Utility.activity != null && Utility.activity instanceof ActivityMain) {
                            ((ActivityMain) Utility.activity).initFunction();
                        } else if (Utility.activity != null && Utility.activity instanceof ActivitySplash) {
                            Log.d("adfsdf", "3");
                            ((ActivitySplash) Utility.activity).UserDashBoardApiCall(true);
                        }
                    } else {
                        // Tapping the action hides the bar, so while still offline it is shown
                        // again after 300 ms.
                        Constant.handler.postDelayed(() -> {
                            Constants.SnackbarInterNet.show();
                        }, 300);
                    }
                });
                Constants.SnackbarInterNet.show();
            });
            // No message was passed to the constructor, so this returns null.
            return super.getMessage();
        }
    }

    /**
     * Not cached, because the base URL comes from the caller; each call overwrites
     * retrofitPlacePiker.
     */
    public static CommandApiInterface CreatePlacePickerApi(boolean showProgress, String url) {
        Builder builder = Build(showProgress);
        OkHttpClient client = builder.build();
        retrofitPlacePiker = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).client(client).build();

        return retrofitPlacePiker.create(CommandApiInterface.class);
    }
}
