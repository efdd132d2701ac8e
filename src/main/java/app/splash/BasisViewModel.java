/*
 * Holds the form state of a multi-step merchant onboarding flow as LiveData and wraps the agent
 * repository's network calls. The suspend-style methods pass a request and a Continuation straight
 * to AgentRepository. The callback methods, such as recognizeIdCard, fetchBankCard and loadBanks,
 * start those calls through CoroutineHelpersKt.launchCall with a Continuation object. Some of them
 * then copy recognized ID-card or bank-card fields into LiveData before handing the response to
 * the caller. Two compression methods turn image bytes into a Base64 string on an RxJava io
 * thread, store the result in CameraCache's static fields and call back on the main thread.
 */
package app.splash;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import agent.api.AgentRepository;
import app.address.model.AddressItem;
import app.camera.capture.CameraCache;
import app.common.adapter.BaseViewModel;
import app.common.log.Logger;
import app.common.utils.CoroutineHelpersKt;
import app.common.utils.ViewUtilsKt;
import app.image.codec.BitmapCodec;
import app.toast.CustomToast;
import app.util.BitmapDecoder;

import com.dalbero.zhy.bean.AddShopRequest;
import com.dalbero.zhy.bean.AgentRateSectionDetailBean;
import com.dalbero.zhy.bean.BankCardBean;
import com.dalbero.zhy.bean.BankCardRequest;
import com.dalbero.zhy.bean.BranchBankRequest;
import com.dalbero.zhy.bean.BranchBankResponse;
import com.dalbero.zhy.bean.BusinessRateBean;
import com.dalbero.zhy.bean.IdCardBean;
import com.dalbero.zhy.bean.IdCardRequest;
import com.dalbero.zhy.bean.PolicyActivityDetailBean;
import com.dalbero.zhy.bean.RecognizePicRequest;
import com.dalbero.zhy.bean.RecognizePicResponse;
import com.dalbero.zhy.bean.ShopCardBean;
import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.ErrorMessage;
import com.xs.template.bean.RequestPage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BasisViewModel extends BaseViewModel {

	public static final Companion Companion = new Companion(null);
	/**
	 * One repository per view model; every repository call in this class reaches it through
	 * getRepository.
	 */
	public final AgentRepository repository = new AgentRepository();

	/**
	 * Written by recognizeIdCard, but only for OCR_BACK requests.
	 */
	public final MutableLiveData<String> idCardBackImageUrl = new MutableLiveData<>();
	/**
	 * Written by recognizeIdCard for OCR_FRONT requests, together with idCardName and idNumber.
	 */
	public final MutableLiveData<String> idCardFrontImageUrl = new MutableLiveData<>();
	/**
	 * Has no getter, and no method in this class writes it.
	 */
	public final MutableLiveData<String> idCardGender = new MutableLiveData<>();
	/**
	 * The end and start values come from splitting the OCR validity string on a dash. Both become
	 * empty strings when that string is blank or has no dash.
	 */
	public final MutableLiveData<String> validityEnd = new MutableLiveData<>();
	public final MutableLiveData<String> validityStart = new MutableLiveData<>();
	public final MutableLiveData<String> idNumber = new MutableLiveData<>();
	public final MutableLiveData<String> idCardName = new MutableLiveData<>();
	public final MutableLiveData<String> idCardSide = new MutableLiveData<>();
	public final MutableLiveData<String> base64Image = new MutableLiveData<>();
	public final MutableLiveData<String> areaCode = new MutableLiveData<>();
	public final MutableLiveData<AddressItem> province = new MutableLiveData<>();
	public final MutableLiveData<AddressItem> city = new MutableLiveData<>();
	public final MutableLiveData<AddressItem> county = new MutableLiveData<>();
	public final MutableLiveData<AddressItem> town = new MutableLiveData<>();
	/**
	 * fetchBankCard sets this from the recognized card's image URL, along with cardNo and
	 * bankType.
	 */
	public final MutableLiveData<String> bankCardFrontSavePath = new MutableLiveData<>();
	public final MutableLiveData<String> cardNo = new MutableLiveData<>();
	public final MutableLiveData<String> bankName = new MutableLiveData<>();
	/**
	 * fetchBankCard keeps parentBankNo and bankName paired: either both carry the OCR values or
	 * both are empty.
	 */
	public final MutableLiveData<String> parentBankNo = new MutableLiveData<>();
	public final MutableLiveData<String> bankNo = new MutableLiveData<>();
	public final MutableLiveData<String> bankCode = new MutableLiveData<>();
	public final MutableLiveData<String> bankAccountName = new MutableLiveData<>();
	public final MutableLiveData<String> bankBranchCode = new MutableLiveData<>();

	public final MutableLiveData<String> bankType = new MutableLiveData<>();

	public final MutableLiveData<String> busLicNum = new MutableLiveData<>();
	public final MutableLiveData<String> busLicName = new MutableLiveData<>();
	public final MutableLiveData<String> businessSavePath = new MutableLiveData<>();
	public final MutableLiveData<String> openAccountName = new MutableLiveData<>();
	public final MutableLiveData<String> openAccountCardNo = new MutableLiveData<>();
	public final MutableLiveData<String> bankCardNoImage = new MutableLiveData<>();

	/**
	 * Current step of the flow; in this class it is only exposed through getStep.
	 */
	public final MutableLiveData<Integer> step = new MutableLiveData<>();
	public final MutableLiveData<String> shopId = new MutableLiveData<>();
	public final MutableLiveData<String> policyNo = new MutableLiveData<>();
	public final MutableLiveData<String> policyId = new MutableLiveData<>();
	public final MutableLiveData<String> policyName = new MutableLiveData<>();
	/**
	 * A plain mutable list rather than LiveData, so changes to it notify no observers. The field
	 * is also reassignable.
	 */
	public List<AgentRateSectionDetailBean> rateTemps = new ArrayList<>();
	public final MutableLiveData<PolicyActivityDetailBean> policyActivityDetail = new MutableLiveData<>();
	public final MutableLiveData<String> businessId = new MutableLiveData<>();
	public final MutableLiveData<String> businessName = new MutableLiveData<>();
	public final MutableLiveData<String> agentPolicyId = new MutableLiveData<>();
	/**
	 * Not final, unlike the other LiveData fields in this class.
	 */
	public MutableLiveData<BusinessRateBean> businessRate = new MutableLiveData<>();

	/**
	 * Static accessor that returns the given view model's repository field.
	 */
	public static final AgentRepository access$getRepository$p(BasisViewModel viewModel) {
		return viewModel.repository;
	}

	public final AgentRepository getRepository() {
		return repository;
	}

	// ════════════════════════════════ 仓库调用（挂起） ════════════════════════════════

	/**
	 * 银行卡识别
	 * requestBean 银行卡参数对象
	 */
	public final Object bankCard(BankCardRequest requestBean, Continuation<? super CommonResponseV1<BankCardBean>> continuation) {
		// Returns whatever the repository's suspend call returns. Under the Kotlin convention that
		// is either the response itself or the suspension marker, and in the second case the
		// continuation is resumed later.
		return getRepository().recognizeBankCard(requestBean, continuation);
	}

	/**
	 * 身份证识别
	 * requestBean 身份证参数对象
	 */
	public final Object idCard(IdCardRequest requestBean, Continuation<? super CommonResponseV1<IdCardBean>> continuation) {
		// Same suspend forwarding as bankCard, here for ID-card recognition.
		return getRepository().recognizeIdCard(requestBean, continuation);
	}

	/**
	 * requestBean addShopRequest对象
	 */
	public final Object addShop(AddShopRequest requestBean, Continuation<? super CommonResponseV1<ShopCardBean>> continuation) {
		// Suspend form of shop creation; the callback overload addShop below runs it through
		// AddShopContinuation.
		return getRepository().addShop(requestBean, continuation);
	}

	/**
	 * 上传图片
	 * requestBean RecognizePicRequest参数对象
	 */
	public final Object uploadImage(RecognizePicRequest requestBean, Continuation<? super CommonResponseV1<RecognizePicResponse>> continuation) {
		// Suspend form of image upload; recognizePic starts it through UploadImageContinuation.
		return getRepository().uploadImage(requestBean, continuation);
	}

	public final Object queryBranchBankInfoAll(BranchBankRequest requestBean, RequestPage requestPage, Continuation<? super CommonResponseV1<BranchBankResponse>> continuation) {
		// Passes both the filter body and the paging info to the repository's branch-bank query.
		return getRepository().queryBranchBank(requestBean, requestPage, continuation);
	}

	//搜索
	public final Object queryBankInfoTmpAll(BranchBankRequest requestBean, RequestPage requestPage, Continuation<? super CommonResponseV1<BranchBankResponse>> continuation) {
		// Takes the same request types as queryBranchBankInfoAll but is routed to the repository's
		// main-bank page query.
		return getRepository().queryMainBankPageData(requestBean, requestPage, continuation);
	}

	// ════════════════════════════════ 🏦 分行数据处理 ════════════════════════════════

	public final void loadBanks(boolean showLoading, BranchBankRequest body, RequestPage page,
									  Function1<? super BranchBankResponse, Unit> onSuccess) {
		// The null checks fail fast, before any request starts.
		Intrinsics.checkNotNullParameter(body, "body");
		Intrinsics.checkNotNullParameter(page, "page");
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		// Runs through QueryBankInfoTmpAllContinuation with the caller's showLoading and null as
		// the error handler, so onSuccess is the only callback wired. The success lambda only
		// casts the untyped result to BranchBankResponse and forwards it.
		CoroutineHelpersKt.launchCall$default(showLoading, false,
				new QueryBankInfoTmpAllContinuation(this, body, page, null),
				null,
				new Function1<Object, Unit>() {
					@Override
					public Unit invoke(Object response) {
						dispatchBranchBankResponse((BranchBankResponse) response);
						return Unit.INSTANCE;
					}

					private final void dispatchBranchBankResponse(BranchBankResponse response) {
						onSuccess.invoke(response);
					}
				}, 10, null);
	}

	// ─── 🔍 仓库调用：查询分支行信息（全量） ───


	public final void fetchBranchBanks(boolean showLoading, BranchBankRequest body,
									   RequestPage page, Function1<? super BranchBankResponse, Unit> onSuccess) {
		// Same shape as loadBanks but queries through QueryBranchBankInfoAllContinuation.
		// Again, failures never reach the caller.
		Intrinsics.checkNotNullParameter(body, "body");
		Intrinsics.checkNotNullParameter(page, "page");
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		CoroutineHelpersKt.launchCall$default(showLoading, false,
				new QueryBranchBankInfoAllContinuation(this, body, page, null),
				null,
				new Function1<Object, Unit>() {
					@Override
					public Unit invoke(Object response) {
						dispatchBranchBankResult((BranchBankResponse) response);
						return Unit.INSTANCE;
					}

					private final void dispatchBranchBankResult(BranchBankResponse response) {
						onSuccess.invoke(response);
					}
				}, 10, null);
	}

	// ─── 🖼️ 辅助方法：将 InputStream 读取为字节数组 ───

	public final byte[] readBytes(InputStream inputStream) throws IOException {
		// Loops until read returns -1 and copies only the bytes filled on each pass, so a
		// 2500-byte stream is copied as 1024 + 1024 + 452. The stream is left open;
		// compressImageFromUri closes it in its finally block.
		Intrinsics.checkNotNullParameter(inputStream, "inputStream");
		ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
		byte[] bytes = new byte[1024];
		while (true) {
			int count = inputStream.read(bytes);
			if (count == -1) break;
			// Writing count bytes rather than the whole buffer matters on the short final chunk,
			// where the rest of the buffer still holds data from the previous read.
			byteBuffer.write(bytes, 0, count);
		}
		byte[] byteArray = byteBuffer.toByteArray();
		Intrinsics.checkNotNullExpressionValue(byteArray, "byteBuffer.toByteArray()");
		return byteArray;
	}

	public final MutableLiveData<PolicyActivityDetailBean> getPolicyActivityDetail() {
		return policyActivityDetail;
	}

	public final MutableLiveData<BusinessRateBean> getBusinessRate() {
		return businessRate;
	}

	public final MutableLiveData<String> getIdCardBackImageUrl() {
		return idCardBackImageUrl;
	}

	public final MutableLiveData<String> getIdCardFrontImageUrl() {
		return idCardFrontImageUrl;
	}

	public final MutableLiveData<String> getValidityEnd() {
		return validityEnd;
	}

	public final MutableLiveData<String> getValidityStart() {
		return validityStart;
	}

	public final MutableLiveData<String> getIdNumber() {
		return idNumber;
	}

	public final MutableLiveData<String> getIdCardName() {
		return idCardName;
	}

	public final MutableLiveData<String> getIdCardSide() {
		return idCardSide;
	}

	public final MutableLiveData<String> getAreaCode() {
		return areaCode;
	}

	public final MutableLiveData<AddressItem> getProvince() {
		return province;
	}

	public final MutableLiveData<AddressItem> getCity() {
		return city;
	}

	public final MutableLiveData<AddressItem> getCounty() {
		return county;
	}

	public final MutableLiveData<AddressItem> getTown() {
		return town;
	}

	public final MutableLiveData<String> getParentBankNo() {
		return parentBankNo;
	}

	public final MutableLiveData<String> getBankName() {
		return bankName;
	}

	public final MutableLiveData<String> getCardNo() {
		return cardNo;
	}

	public final MutableLiveData<String> getBankType() {
		return bankType;
	}

	public final MutableLiveData<String> getBankNo() {
		return bankNo;
	}

	public final MutableLiveData<String> getBankCode() {
		return bankCode;
	}

	public final MutableLiveData<String> getBankBranchCode() {
		return bankBranchCode;
	}

	public final MutableLiveData<String> getBusLicNum() {
		return busLicNum;
	}

	public final MutableLiveData<String> getBusLicName() {
		return busLicName;
	}

	public final MutableLiveData<String> getBankCardFrontSavePath() {
		return bankCardFrontSavePath;
	}

	public final MutableLiveData<String> getBusinessSavePath() {
		return businessSavePath;
	}

	public final MutableLiveData<String> getBankCardNoImage() {
		return bankCardNoImage;
	}

	public final MutableLiveData<String> getOpenAccountName() {
		return openAccountName;
	}

	public final MutableLiveData<String> getOpenAccountCardNo() {
		return openAccountCardNo;
	}

	public final MutableLiveData<String> getBusinessId() {
		return businessId;
	}

	public final MutableLiveData<String> getBusinessName() {
		return businessName;
	}

	public final MutableLiveData<String> getPolicyNo() {
		return policyNo;
	}

	public final MutableLiveData<String> getPolicyId() {
		return policyId;
	}

	public final MutableLiveData<String> getPolicyName() {
		return policyName;
	}

	public final List<AgentRateSectionDetailBean> getRateTemps() {
		return rateTemps;
	}

	public final MutableLiveData<Integer> getStep() {
		return step;
	}

	public final MutableLiveData<String> getShopId() {
		return shopId;
	}

	public final MutableLiveData<String> getAgentPolicyId() {
		return agentPolicyId;
	}

	// ═══════════════════════ 图片处理 ═══════════════════════
	// ─── 🪪 仓库调用：OCR 识别身份证（正面/背面） ───

	public final void recognizeIdCard(IdCardRequest data,
									  Function1<? super IdCardBean, Unit> onSuccess,
									  Function1<? super ErrorMessage, Unit> onError) {
		// Runs without a loading indicator. Errors are forwarded to onError. On success, the
		// request's idCardType decides which LiveData fields are filled, and onSuccess then runs
		// in every case, including a null type or any other value.
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		Intrinsics.checkNotNullParameter(onError, "onError");
		CoroutineHelpersKt.launchCall$default(false, false,
				new IdCardContinuation(this, data, null),
				new Function1<Object, Unit>() {
					@Override
					public Unit invoke(Object errorMessage) {
						dispatchError((ErrorMessage) errorMessage);
						return Unit.INSTANCE;
					}

					private final void dispatchError(ErrorMessage errorMessage) {
						onError.invoke(errorMessage);
					}
				},
				new Function1<Object, Unit>() {
					@Override
					public Unit invoke(Object response) {
						applyIdCardResult((IdCardBean) response);
						return Unit.INSTANCE;
					}

					private final void applyIdCardResult(IdCardBean response) {
						// The side is taken from the request data, not from the response.
						String idCardType = data.getIdCardType();
						if (idCardType != null) {
							switch (idCardType) {
								// Front side sets the image URL, name and ID number; with a null
								// response all three become null.
								case "OCR_FRONT":
									getIdCardFrontImageUrl().setValue(response != null ? response.getImageUrl() : null);
									getIdCardName().setValue(response != null ? response.getName() : null);
									getIdNumber().setValue(response != null ? response.getIdNumber() : null);
									break;
								case "OCR_BACK":
									// isBlank stays true for a null response, a null validity, or
									// a validity made only of whitespace.
									boolean isBlank = true;
									String validity;
									if (response != null) {
										validity = response.getValidity();
									} else {
										validity = null;
									}
									if (validity != null) {
										if (!StringsKt.isBlank(validity)) {
											isBlank = false;
										}
									}
									String validity1;
									// Example: a validity of "A-B" gives start "A" and end "B".
									// split returns every part, so when there are more dashes only
									// the first two parts are used.
									if (!isBlank && response != null && (validity1 = response.getValidity()) != null
											&& StringsKt.contains((CharSequence) validity1, (CharSequence) "-", false)) {
										getValidityStart().setValue(StringsKt.split((CharSequence) response.getValidity(), new String[]{"-"}, false, 0).get(0));
										getValidityEnd().setValue(StringsKt.split((CharSequence) response.getValidity(), new String[]{"-"}, false, 0).get(1));
									} else {
										// A blank validity, or one without a dash, clears both
										// dates to empty strings rather than null.
										getValidityStart().setValue("");
										getValidityEnd().setValue("");
									}
									// The back image URL is set whatever the validity outcome.
									getIdCardBackImageUrl().setValue(response != null ? response.getImageUrl() : null);
									break;
							}
						}
						// Called after the LiveData writes, so the callback sees the fields
						// already updated.
						onSuccess.invoke(response);
					}
				}, 3, null);
	}

	// ─── 🏧 仓库调用：识别银行卡信息 ───

	public static void fetchBankCard$default(BasisViewModel basisViewModel, BankCardRequest bankCardRequest, String str, Function1 function1, int i, Object obj) {
		// Bit 2 of the mask marks cardType as omitted, and it then defaults to "1". The other bits
		// and obj are ignored here.
		if ((i & 2) != 0) {
			str = "1";
		}
		basisViewModel.fetchBankCard(bankCardRequest, str, function1);
	}

	public final void fetchBankCard(BankCardRequest data, String cardType,
									Function1<? super BankCardBean, Unit> onSuccess) {
		// Only success is handled here; no error callback is passed and no loading indicator is
		// shown.
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		CoroutineHelpersKt.launchCall$default(false, false,
				new BankCardContinuation(this, data, null),
				null,
				new Function1<Object, Unit>() {
					@Override
					public Unit invoke(Object response) {
						applyBankCardResult((BankCardBean) response);
						return Unit.INSTANCE;
					}

					private final void applyBankCardResult(BankCardBean response) {
						// A recognized type equal to cardType is rejected. A warning toast asks
						// for a savings card, and neither the LiveData nor onSuccess is touched.
						// With a null response the type compares as null, which matches only a
						// null cardType.
						if (Intrinsics.areEqual(response != null ? response.getType() : null, cardType)) {
							ViewUtilsKt.showToastWithDuration("请上传储蓄卡", CustomToast.WARNING);
							return;
						}
						// On the accepted path, the image URL, card number and type are stored;
						// each is null if the response is null.
						getBankCardFrontSavePath().setValue(response != null ? response.getImageUrl() : null);
						getCardNo().setValue(response != null ? response.getCardNumber() : null);
						getBankType().setValue(response != null ? response.getType() : null);
						String bankName = response != null ? response.getBankName() : null;
						// The bank name and bank number are copied only when both are non-blank.
						// If either is missing, both fields are cleared to empty strings, so the
						// pair never holds one value without the other.
						boolean isBlank = bankName == null || StringsKt.isBlank(bankName);
						if (!isBlank) {
							String bankNo = response != null ? response.getBankNo() : null;
							boolean isBankNoBlank = bankNo == null || StringsKt.isBlank(bankNo);
							if (!isBankNoBlank) {
								getParentBankNo().setValue(response != null ? response.getBankNo() : null);
								getBankName().setValue(response != null ? response.getBankName() : null);
							} else {
								getParentBankNo().setValue("");
								getBankName().setValue("");
							}
						} else {
							getParentBankNo().setValue("");
							getBankName().setValue("");
						}
						// Reached only on the accepted path, after the fields are updated.
						onSuccess.invoke(response);
					}
				}, 11, null);
	}

	// ─── 📸 仓库调用：上传图片进行 OCR 识别 ───

	public final void recognizePic(RecognizePicRequest data,
								   Function1<? super RecognizePicResponse, Unit> onSuccess) {
		// Uploads through UploadImageContinuation and forwards the typed response. No error
		// callback is passed and no loading indicator is shown.
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		CoroutineHelpersKt.launchCall$default(false, false,
				new UploadImageContinuation(this, data, null),
				null,
				new Function1<Object, Unit>() {
					@Override
					public Unit invoke(Object response) {
						dispatchRecognizeResult((RecognizePicResponse) response);
						return Unit.INSTANCE;
					}

					private final void dispatchRecognizeResult(RecognizePicResponse response) {
						onSuccess.invoke(response);
					}
				}, 11, null);
	}

	// ═══════════════════════ 商户操作 ═══════════════════════

	// ─── 🏪 仓库调用：新增商户 ───

	public final void addShop(AddShopRequest data,
							  Function1<? super ShopCardBean, Unit> onSuccess) {
		// Callback counterpart of the suspend addShop above. It starts that call through
		// AddShopContinuation and hands the ShopCardBean to onSuccess.
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		CoroutineHelpersKt.launchCall$default(false, false,
				new AddShopContinuation(this, data, null),
				null,
				new Function1<Object, Unit>() {
					@Override
					public Unit invoke(Object response) {
						dispatchShopCard((ShopCardBean) response);
						return Unit.INSTANCE;
					}

					private final void dispatchShopCard(ShopCardBean response) {
						onSuccess.invoke(response);
					}
				}, 11, null);
	}

	// ─── 🖼️ 读取 Uri 指向的图片，压缩后以 Base64 回调 ───

	public final void compressImageFromUri(Context context, Uri uri,
										   Function1<? super String, Unit> onSuccess) {
		// The stream is read completely on the calling thread before compression is scheduled, so
		// closing it in finally cannot cut off the asynchronous work. Any exception while opening
		// or reading is logged and swallowed, and onSuccess is not called.
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(uri, "uri");
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		InputStream inputStream = null;
		try {
			try {
				ContentResolver contentResolver = context.getContentResolver();
				// A null resolver, or a null stream from openInputStream, leaves nothing to do
				// beyond the finally block.
				if (contentResolver != null) {
					inputStream = contentResolver.openInputStream(uri);
				}
				if (inputStream != null) {
					byte[] bytes = readBytes(inputStream);
					// Compression runs on the io scheduler and its result is delivered on the main
					// thread, so the CameraCache writes and onSuccess happen there.
					BitmapCodec.get()
							.loadCompressed(bytes, 1024)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(
									new Consumer<byte[]>() {
										@Override
										public final void accept(byte[] compressBytes) {
											Logger.debug("BasisViewModel", "compressBytes size = " + compressBytes.length);
											// An empty result stops here, with no cache update and
											// no callback.
											if (compressBytes == null || compressBytes.length == 0) {
												return;
											}
											// CameraCache's static fields are replaced with the
											// decoded bitmap, the compressed bytes and their
											// Base64 form before the callback runs, so the
											// callback can read them.
											CameraCache.bitmap = BitmapDecoder.decodeBitmap(compressBytes);
											CameraCache.imageBytes = compressBytes;
											CameraCache.imageBase64 = BitmapCodec.encodeBase64(compressBytes);
											Function1 function1 = onSuccess;
											String encodeBase64 = BitmapCodec.encodeBase64(compressBytes);
											Intrinsics.checkNotNullExpressionValue(encodeBase64, "RxCompress.byteToBase64(compressBytes)");
											function1.invoke(encodeBase64);
										}
									},
									CompressErrorConsumer.INSTANCE
							);

				}
			} catch (Exception exception) {
				Logger.error("BasisViewModel", exception.getMessage());
			}
		} finally {
			// A failure to close is rethrown as the original IOException through rethrow; it is
			// not logged like the read errors.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException exception) {
					throw rethrow(exception);
				}
			}
		}
	}


	/**
	 * Same pipeline as compressImageFromUri, but it starts from bytes already in memory. A
	 * compression failure goes to CompressErrorToastConsumer instead.
	 */
	public final void compressImageBytes(byte[] bytes,
										 Function1<? super String, Unit> onSuccess) {
		Intrinsics.checkNotNullParameter(bytes, "bytes");
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		try {
			BitmapCodec.get()
					.loadCompressed(bytes, 1024)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							new Consumer<byte[]>() {
								@Override
								public final void accept(byte[] compressBytes) {
									Logger.debug("BasisViewModel", "compressBytes size = " + compressBytes.length);
									if (compressBytes == null || compressBytes.length == 0) {
										return;
									}
									CameraCache.bitmap = BitmapDecoder.decodeBitmap(compressBytes);
									CameraCache.imageBytes = compressBytes;
									CameraCache.imageBase64 = BitmapCodec.encodeBase64(compressBytes);
									Function1 function1 = onSuccess;
									String encodeBase64 = BitmapCodec.encodeBase64(compressBytes);
									Intrinsics.checkNotNullExpressionValue(encodeBase64, "RxCompress.byteToBase64(compressBytes)");
									function1.invoke(encodeBase64);
								}
							},
							CompressErrorToastConsumer.INSTANCE
					);

		} catch (Exception exception) {
			// Only exceptions thrown while building and subscribing the chain are caught here;
			// errors during compression reach the error consumer.
			Logger.error("BasisViewModel", exception.getMessage());
		}
	}

	// 不声明受检异常，原样抛出 close() 的 IOException
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the checked exception leaves unwrapped without a throws
		// clause at the call site. The RuntimeException return type lets callers write throw
		// rethrow(e), so the compiler sees that path end.
		throw (T) thrown;
	}

	/**
	 * Holds no members; the marker constructor only delegates to the no-argument one.
	 */
	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
