/*
 * Turns VAST XML text into a com.tappx.a.qa result, or null, by walking the document's ads in
 * order. For each ad it first tries the InLine section, choosing the supported media file whose
 * size scores best through the VideoAdFiller. If that gives nothing, it follows the Wrapper's
 * VASTAdTagURI, fetches the next XML with fetchXml and calls parseAd on it recursively. It then
 * layers the wrapper's impression trackers, creatives and companions onto the nested result.
 * Failures are reported to error trackers through com.tappx.a.r8.a with a k9 code.
 */
package lib.page.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

public final class VastWrapperResolver extends VastProcessorBase {
    public final VideoAdFiller selector;
    /**
     * This class only increments the count, so the cap covers nested calls and later parseAd calls
     * on the same instance.
     */
    public int redirectCount;
    /**
     * With 5, a sixth nested wrapper is not fetched. Its ad then yields nothing, no error is
     * reported, and the loop moves to the next ad.
     */
    public int maxRedirects = 5;

    public VastWrapperResolver(Context context, com.tappx.a.o1 o, VideoAdFiller d) {
        super(context, o);
        this.selector = d;
    }

    /**
     * tracker is the caller's error-tracker list. Inline error trackers are appended to it in
     * place, while wrapper trackers go only to a copy handed to the nested parse.
     */
    public final com.tappx.a.qa parseAd(String text, ArrayList tracker) {
        Context context = this.context;

        // Xml 구문 분석기 초기화
        com.tappx.a.ab vastDocumentParser = new com.tappx.a.ab();
        // A parse failure reports XML_PARSING_ERROR to the incoming trackers and abandons the
        // whole document.
        try {
            // Xml 구문 분석
            vastDocumentParser.a(text);
        } catch (Exception e) {
            // Xml 구문 분석 실패
            com.tappx.a.z7.a("Parse failed", e);
            com.tappx.a.r8.a(tracker, com.tappx.a.k9.XML_PARSING_ERROR, null, null, context);
            return null;
        }
        List ads = vastDocumentParser.a();
        // Zero ads with a non-null b() value are reported to that one value. The code is
        // NO_AD_AFTER_WRAPPER if a redirect was already followed, otherwise UNDEFINED_ERROR. Zero
        // ads with no b() value just skip the loop and return null.
        if (ads.isEmpty() && vastDocumentParser.b() != null) {
            com.tappx.a.r8.a(Collections.singletonList(vastDocumentParser.b()),
                    this.redirectCount > 0 ? com.tappx.a.k9.NO_AD_AFTER_WRAPPER : com.tappx.a.k9.UNDEFINED_ERROR,
                    null, null, context);
            return null;
        }

        // Set when an inline result has an empty d() list. If no later ad succeeds, it triggers
        // one XML_PARSING_ERROR report after the loop.
        boolean fullfilled = false;
        String mediaUrl = null;

        for (NodeWrapper vastAdWrapper : (List<NodeWrapper>) ads) {
            String sequence = com.tappx.a.nc.a(vastAdWrapper.node, "sequence");
            boolean useAd = true;
            // sequence 값이 있으면
            if (!TextUtils.isEmpty(sequence)) {
                // Text that is not an integer, such as "x", keeps the ad, as does a missing
                // attribute.
                try {
                    // sequence가 2 이상인 경우 사용하지 않음
                    if (Integer.parseInt(sequence) >= 2) {
                        useAd = false;
                    }
                } catch (NumberFormatException e2) {
                    useAd = true;
                }
            }
            if (useAd) {
                Node adNode = vastAdWrapper.node;
                // 인라인 노드 꺼내기
                Node inlineNode = com.tappx.a.nc.c(adNode, "InLine");
                VastSection inline = inlineNode != null ? new VastSectionNode(inlineNode) : null;
                com.tappx.a.qa inlineAd = null;
                if (inline != null) {
                    for (com.tappx.a.t3 creative : (ArrayList<com.tappx.a.t3>) inline.getLinearCreatives()) {
                        List mediaFiles = creative.f();
                        // Iterates a copy, so the removals below leave the creative's own list
                        // untouched. bestScore restarts for each creative.
                        Iterator iterator = new ArrayList<>(mediaFiles).iterator();
                        double bestScore = Double.POSITIVE_INFINITY;
                        // 지원되는 유형 중 크기가 가장 잘 맞는 미디어 파일 선택
                        while (iterator.hasNext()) {
                            MediaFileNode mediaFile = (MediaFileNode) iterator.next();
                            String type = com.tappx.a.nc.a(mediaFile.node, "type");
                            Node mediaNode = mediaFile.node;
                            String url = com.tappx.a.nc.a(mediaNode);
                            // Files with an unsupported type or no URL are dropped. Supported
                            // files lacking a positive width and height stay in the list but can
                            // never be chosen.
                            if (VideoAdFiller.SUPPORTED_TYPES.contains(type) && url != null) {
                                Integer width = com.tappx.a.nc.b(mediaNode, "width");
                                Integer height = com.tappx.a.nc.b(mediaNode, "height");
                                if (width != null && width.intValue() > 0 && height != null
                                        && height.intValue() > 0) {
                                    double score = this.selector.sizeScore(width, height);
                                    // Only a strictly lower score replaces the current best, so on
                                    // a tie the earlier file wins. For example, scores 0.4, 0.2,
                                    // 0.2 select the second file.
                                    if (score < bestScore) {
                                        bestScore = score;
                                        mediaUrl = url;
                                    }
                                }
                            } else {
                                iterator.remove();
                            }
                        }
                        // A creative with no scorable file is passed over. The first creative that
                        // yields a URL builds the result, and break ends the creative loop.
                        if (mediaUrl == null) {
                            continue;
                        }
                        inlineAd = new com.tappx.a.qa();
                        inlineAd.g(inline.getImpressionTrackers());
                        VastProcessorBase.applyCreative(creative, inlineAd);
                        inlineAd.a(creative.b());
                        inlineAd.c(mediaUrl);
                        // Companions are offered to the selector for keys 1 and 2, and then
                        // extraCompanions from the same list is attached.
                        ArrayList companions = inline.getCompanionAds();
                        this.selector.addCandidates(inlineAd, companions, 1);
                        this.selector.addCandidates(inlineAd, companions, 2);
                        inlineAd.a(VastProcessorBase.extraCompanions(companions));
                        // This also grows the caller's list, because tracker is not copied on this
                        // path.
                        tracker.addAll(inline.getErrorTrackers());
                        inlineAd.e(tracker);
                        VastProcessorBase.applySection(inline, inlineAd);
                        break;
                    }
                }
                // An empty d() list drops the result, and the next ad is tried without looking at
                // this ad's Wrapper.
                if (inlineAd != null && inlineAd.d().isEmpty()) {
                    mediaUrl = null;
                    fullfilled = true;
                    continue;
                }
                // 인라인 처리를 마친다.
                if (inlineAd != null) {
                    return inlineAd;
                }
                Node wrapperNode = com.tappx.a.nc.c(adNode, "Wrapper");
                VastSection wrapper = wrapperNode != null ? new VastSectionNode(wrapperNode) : null;
                if (wrapper != null) {
                    // 래퍼 자원이 있을 경우 공유 추적 목록을 새로 만듦
                    final ArrayList trackerClone = new ArrayList<>(tracker);
                    // The copy passes this wrapper's error trackers, plus the inherited ones, to
                    // the nested parse and the timeout report, without touching the caller's list.
                    trackerClone.addAll(wrapper.getErrorTrackers());
                    String redirectionUrl = com.tappx.a.nc.a(
                            com.tappx.a.nc.c(wrapper.node, "VASTAdTagURI"));
                    String xml = null;
                    if (redirectionUrl != null) {
                        try {
                            // 리디렉션 횟수가 최대 리디렉션 횟수보다 작을 경우 리디렉션 URL 가져옴
                            if (this.redirectCount < this.maxRedirects) {
                                // The count rises before the fetch, so a failed fetch still uses
                                // up one redirect.
                                ++this.redirectCount;
                                xml = this.fetchXml(redirectionUrl);
                            }
                        } catch (Exception e3) {
                            // 리디렉션 실패
                            com.tappx.a.z7.a("Invalid redirect", e3);
                            // 리디렉션 실패 시 추적 정보가 있을 경우, 추적 URL 전송함
                            if (!trackerClone.isEmpty()) {
                                // Any exception from fetchXml is reported as WRAPPER_TIMEOUT, but
                                // only when at least one tracker exists.
                                com.tappx.a.r8.a(trackerClone, com.tappx.a.k9.WRAPPER_TIMEOUT, null,
                                        null, context);
                            }
                        }
                    }
                    if (xml != null) {
                        // A null nested result falls through to the next ad.
                        final com.tappx.a.qa vastAdWrapperResponse = this.parseAd(xml, trackerClone);
                        if (vastAdWrapperResponse != null) {
                            vastAdWrapperResponse.g(wrapper.getImpressionTrackers());
                            for (com.tappx.a.t3 creative : (ArrayList<com.tappx.a.t3>) wrapper.getLinearCreatives()) {
                                VastProcessorBase.applyCreative(creative, vastAdWrapperResponse);
                            }
                            VastProcessorBase.applySection(wrapper, vastAdWrapperResponse);
                            final ArrayList resolveWrapperA = wrapper.getCompanionAds();
                            // When p() is false, the wrapper's own picks for keys 1 and 2 are set.
                            // Otherwise, if both keyed entries exist, the click and view trackers
                            // of resource-less wrapper companions are added to each entry.
                            if (!vastAdWrapperResponse.p()) {
                                vastAdWrapperResponse.a(
                                        pickCompanion(resolveWrapperA, 1, false), pickCompanion(resolveWrapperA, 2, false));
                            } else {
                                final com.tappx.a.g9 events1 = vastAdWrapperResponse.a(2);
                                final com.tappx.a.g9 events2 = vastAdWrapperResponse.a(1);
                                if (events1 != null && events2 != null) {
                                    for (final CompanionAdNode companion : (ArrayList<CompanionAdNode>) resolveWrapperA) {
                                        com.tappx.a.p6 resources = companion.resources;
                                        // 자원이 없는 컴패니언의 추적 정보만 옮김
                                        if (TextUtils.isEmpty(resources.c()) && TextUtils.isEmpty(resources.a())
                                                && TextUtils.isEmpty(resources.b())) {
                                            events1.a(companion.getClickTrackers());
                                            events1.b(companion.getViewTrackers());
                                            events2.a(companion.getClickTrackers());
                                            events2.b(companion.getViewTrackers());
                                        }
                                    }
                                }
                            }
                            // The wrapper's extra companions are used only when the nested m()
                            // list is empty.
                            if (vastAdWrapperResponse.m().isEmpty()) {
                                vastAdWrapperResponse.a(VastProcessorBase.extraCompanions(resolveWrapperA));
                            }
                            return vastAdWrapperResponse;
                        }
                    }
                }
            }
            // Cleared so a URL chosen for this ad cannot carry over into the next one.
            mediaUrl = null;
        }
        if (fullfilled) {
            com.tappx.a.r8.a(tracker, com.tappx.a.k9.XML_PARSING_ERROR, null, null, context);
            return null;
        }
        return null;
    }

    /**
     * return xml for redirection tag
     */
    private String fetchXml(final String redirectionUrl) throws Exception {
        HttpURLConnection urlConnection = null;
        InputStream content = null;
        // Connection and read errors propagate to parseAd, which reports them as WRAPPER_TIMEOUT.
        try {
            urlConnection = com.tappx.a.w9.b(redirectionUrl);
            content = new BufferedInputStream(urlConnection.getInputStream());
            return com.tappx.a.la.a(content);
        } finally {
            // The stream is closed before disconnecting. A close failure is swallowed so it cannot
            // replace the return value or the original exception.
            if (content != null) {
                try {
                    content.close();
                } catch (final Exception ex) {
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }


}
