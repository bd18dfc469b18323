/*
 * A single callback whose work depends on kind. Kind 0 draws on a canvas: three guide rings, a
 * circle that follows an animated value, a gradient and a ray rotated by an angle state, a centre
 * mark, and one dot per named entry. Kinds 1 to 4 add items to a lazy list, grid or row from a
 * held list or state. Kind 5 stores an index and resets three states, and kind 6 seeks a video
 * player. Any other kind rebuilds a result map. Every kind returns Unit.
 */
package app.animation;

import animation.ComposeLayoutHelper;

import app.account.FileSelectionModel;
import anim.AnimatedFloat;
import app.call.PlatformBridge;
import app.call.VideoPlayer;
import app.chat.ui2.GroupScreenSection;
import app.chat.ui2.IndexedItemMapper;
import app.chat.ui2.ListItemContent;
import app.chat.ui2.ListItemMapper;
import app.chat.ui2.ChatUtils;
import app.chat.ui2.PageItemRenderer;
import app.discovery.DialogContent;
import drawing.CurveHolder;
import drawing.DrawScope;
import drawing.DrawStyles;
import drawing.Stroke;
import flow.FlowUtils;
import app.functional.Producer;
import app.functional.Transform;
import geometry.DistanceMath;
import geometry.SizeHelper;
import ui.graphics.Color;
import graphics.GradientBrush;
import grid.LazyGridScope;
import app.lists.ContentTypeSelector;
import lambdas.ComposableLambda;
import lazy.LazyListScope;
import persistence.ChainPersistence;
import app.pointer.ActionScope;
import runtime.ClockState;
import runtime.MutableState;
import runtime.State2;
import P0.SessionProvider;
import app.sync.ClientSession;
import types.Pair;
import types.Unit;
import app.ui.KlichColors;
import util.CollectionSizeKt;
import util.EmptyList;
import util.StringResources;

import com.velrotix.klich.MainActivity;

import social.ChatStack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A single Function1 (a4.c_2) whose behaviour is chosen by kind. Each constructor fixes which object sits
 * in first to fourth, and g casts them per case. A field must hold what its case expects.
 */
public final class ScreenContent implements a4.c_2 {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Note the swap: a goes to second and b to first. Kind 0 reads second as KlichColors, first as
	 * (name, verified) pairs, third as the animated value and fourth as the angle. Kind 5 reads
	 * all four as MutableState.
	 */
	public ScreenContent(Object a, Object b, Object c, State2 d, int kind) {
		this.kind = kind;
		second = a;
		first = b;
		third = c;
		fourth = d;
	}

	public ScreenContent(MutableState messages, KlichColors colors, ChatStack stack, ClientSession session) {
		kind = 4;
		first = messages;
		second = colors;
		third = stack;
		fourth = session;
	}

	/**
	 * The bridge goes to first and the page state to third, the reverse of the parameter order.
	 */
	public ScreenContent(MutableState pageState, FileSelectionModel model, PlatformBridge bridge, Producer loadMore) {
		kind = 2;
		third = pageState;
		second = model;
		first = bridge;
		fourth = loadMore;
	}

	/**
	 * Used for kinds 1 and 3. For kind 1, items must be an ArrayList, pageState a SessionProvider
	 * and model a ClientSession. For kind 3, pageState must be a String and model a Transform.
	 */
	public ScreenContent(List items, Object pageState, Object model, KlichColors colors, int kind) {
		this.kind = kind;
		first = items;
		third = pageState;
		fourth = model;
		second = colors;
	}

	/**
	 * Kind 7 falls to the default branch of g.
	 */
	public ScreenContent(Transform a, Transform b, List list, ArrayList items) {
		kind = 7;
		second = a;
		third = b;
		first = list;
		fourth = items;
	}

	/**
	 * any must match the kind: a DrawScope, a lazy scope, an Integer, a DistanceMath or a Map. Any
	 * other type fails its cast.
	 */
	@Override
	public final Object g(Object any) {
		boolean shouldRemove;
		switch (kind) {
			case 0:
				DrawScope drawBehind = (DrawScope)any;
				b4.i_2.e(drawBehind, "$this$Canvas");
				float centerX = SizeHelper.width(drawBehind.size()) / 2;
				float centerY = SizeHelper.height(drawBehind.size()) / 2;
				long center = FlowUtils.packOffset(centerX, centerY);
				// For a 400 by 300 canvas, the centre is (200, 150) and maxRadius is 300 / 2 ×
				// 0.94 = 141.
				float maxRadius = SizeHelper.minDimension(drawBehind.size()) / 2 * 0.94f;
				// The guide rings sit at one, two and three thirds of maxRadius, which is 47, 94
				// and 141 in the example.
				for (int ring = 1; ring < 4; ring++) {
					long hairline = ((KlichColors) second).hairline;
					float strokeWidth = drawBehind.toPx(1);
					DrawScope.drawCircle(drawBehind, hairline, (((float)ring) * maxRadius) / 3, center, new Stroke(strokeWidth, 0.0f, 0, 0, 30), 104);
				}

				long ink = ((KlichColors)second).ink;
				long ink2 = ((KlichColors)second).ink;
				// third must be both an AnimatedFloat and a State2. With value v, alpha is (1 − v)
				// × 0.18 and radius is (0.15 + 0.85v) × maxRadius. So v = 0 gives a faint circle
				// at 0.15 of the radius, and v = 1 a fully transparent one at the full radius.
				long ringColor = Color.withAlpha(((1 - ((Number)((AnimatedFloat)third).valueState.getValue()).floatValue())) * 0.18f, ink);
				float radius = (0.15f + (((Number)((State2)third).getValue()).floatValue() * 0.85f)) * maxRadius;
				float strokeWidth2 = drawBehind.toPx((float) 1.5);
				DrawScope.drawCircle(drawBehind, ringColor, radius, center, new Stroke(strokeWidth2, 0.0f, 0, 0, 30), 104);
				float angle = ((Number)((State2)fourth).getValue()).floatValue();
				ChainPersistence drawContext = drawBehind.drawContext();
				// The restore in finally limits the rotation to the gradient and ray, even if
				// drawing throws, so the centre mark and dots drawn after are not rotated.
				long save = drawContext.save();
				drawContext.canvas().save();
				try {
					CurveHolder rotationHolder = (CurveHolder) drawContext.holder;
					rotationHolder.rotateAround(angle, center);
					// The tint ramps up only between positions 0.82 and 1.0. The loops split the
					// stops into colour and position lists kept in the same order.
					Pair[] stops = {new Pair(Float.valueOf(0.0f), new Color(Color.transparent)), new Pair(Float.valueOf(0.82f), new Color(Color.transparent)), new Pair(Float.valueOf(1.0f), new Color(Color.withAlpha(0.14f, ink2)))};
					ArrayList<Color> colors = new ArrayList<>(3);
					for (int stop = 0; stop < 3; stop++) {
						colors.add(new Color(((Color) stops[stop].second).value));
					}
					ArrayList<Float> positions = new ArrayList<>(3);
					for (int stop = 0; stop < 3; stop++) {
						positions.add(Float.valueOf(((Number) stops[stop].first).floatValue()));
					}
					drawBehind.drawBrush(new GradientBrush(center, colors, positions), maxRadius, center, 1.0f, DrawStyles.fill, null, 3);
					float rayMiddle = drawBehind.toPx(1);
					float rayEnd = DistanceMath.offsetX(center) + maxRadius;
					float rayEniY = DistanceMath.offsetY(center);
					long rayColor = Color.withAlpha(0.35f, ink2);
					DrawScope.drawLineSegment(drawBehind, rayColor, center, FlowUtils.packOffset(rayEnd, rayEniY), rayMiddle, 0, 496);
				} finally {
					ComposeLayoutHelper.restoreState(drawContext, save);
				}
				// The background disc of radius 2.5 is drawn over the ink disc of radius 6, which
				// leaves an ink ring. Reversing the two calls would hide the background disc.
				float dotBoxMiddle = drawBehind.toPx(6);
				DrawScope.drawCircle(drawBehind, ink, dotBoxMiddle, center, null, 120);

				float gapDotBox = drawBehind.toPx((float) 2.5);
				DrawScope.drawCircle(drawBehind, ((KlichColors)second).bg, gapDotBox, center, null, 120);
				for (Pair pair : (List<Pair>)first) {
					String name = (String) pair.first;
					boolean verified = (Boolean) pair.second;
					int slotHash = name.hashCode();
					// The position comes from name.hashCode(), so a name stays in the same spot on
					// every frame. Bits 16 to 23 give a distance of 0.38 to 0.88 of maxRadius, and
					// the low 16 bits give the angle. For example, hash 0x00FF8000 gives 0.88 ×
					// maxRadius and an angle of about π, left of the centre.
					float dist = ((0.38f + ((((slotHash >>> 16) & 255) / 255.0f) * 0.5f)) * maxRadius);
					float angle2 = (((0xffff & slotHash) / 65535.0f) * 2.0f * 3.1415927f);
					long slot = FlowUtils.packOffset(DistanceMath.offsetX(center) + ((float) Math.cos(angle2)) * dist, DistanceMath.offsetY(center) + ((float) Math.sin(angle2)) * dist);
					float dotBoxMiddle2 = drawBehind.toPx(9);
					// A background disc of radius 9 clears the space behind each dot. Verified
					// entries then get a filled ink dot, and the others an ink outline.
					DrawScope.drawCircle(drawBehind, ((KlichColors)second).bg, dotBoxMiddle2, slot, null, 120);
					if (verified) {
						float dotMarkMiddle = drawBehind.toPx(6);
						DrawScope.drawCircle(drawBehind, ink, dotMarkMiddle, slot, null, 120);
					} else {
						float dotMarkMiddle2 = drawBehind.toPx(6);
						float dotMarkMiddle3 = drawBehind.toPx((float) 1.6);
						Stroke slotDotStroke = new Stroke(dotMarkMiddle3, 0.0f, 0, 0, 30);
						DrawScope.drawCircle(drawBehind, ink, dotMarkMiddle2, slot, slotDotStroke, 104);
					}
				}
				return Unit.INSTANCE;

			case 1:
				LazyListScope LazyColumn = (LazyListScope)any;
				b4.i_2.e(LazyColumn, "$this$LazyColumn");
				DialogContent kt = new DialogContent(29);
				int rowCount = ((List)first).size();
				ArrayList rows = (ArrayList) first;
				LazyColumn.items(rowCount, new IndexedItemMapper(kt, rows, 0), new ContentTypeSelector(5, rows), new ComposableLambda(-632812321, new ListItemContent(rows, (SessionProvider)third, (ClientSession)fourth, (KlichColors)second, 0), true));
				// An empty list still gets one GroupScreenSection item, so the column is not
				// blank.
				if (((List)first).isEmpty()) {
					LazyListScope.item$default(LazyColumn, null, new ComposableLambda(1350843208, new GroupScreenSection((KlichColors)second, 3), true), 3);
				}
				return Unit.INSTANCE;
			case 2:
				LazyGridScope LazyVerticalGrid = (LazyGridScope)any;
				b4.i_2.e(LazyVerticalGrid, "$this$LazyVerticalGrid");

				// A null page state counts as an empty list, which gives zero grid items.
				List items = (List) ((State2)third).getValue();
				if (items == null) {
					items = EmptyList.INSTANCE;
				}
				ListItemMapper listItemMapper = new ListItemMapper(7);
				LazyVerticalGrid.items(items.size(), new IndexedItemMapper(listItemMapper, items, 6), null, new ContentTypeSelector(11, items), new ComposableLambda(699646206, new ListItemContent(items, (FileSelectionModel)second, (PlatformBridge)first, (Producer)fourth, 2), true));
				return Unit.INSTANCE;
			case 3:
				LazyListScope LazyColumn2 = (LazyListScope)any;
				b4.i_2.e(LazyColumn2, "$this$LazyColumn");
				ListItemMapper listItemMapper2 = new ListItemMapper(9);
				LazyColumn2.items(((List)first).size(), new IndexedItemMapper(listItemMapper2, (List)first, 7), new ContentTypeSelector(13, (List)first), new ComposableLambda(-632812321, new ListItemContent((List)first, (String)third, (Transform)fourth, (KlichColors)second, 3), true));
				return Unit.INSTANCE;
			case 4:
				LazyListScope LazyRow = (LazyListScope)any;
				b4.i_2.e(LazyRow, "$this$LazyRow");
				// reading the field makes sure ChatUtils is initialised
				Map sharedMap = ChatUtils.EmptyMap;
				List messages = (List) ((MutableState)first).getValue();
				ListItemMapper listItemMapper3 = new ListItemMapper(22);
				LazyRow.items(messages.size(), new IndexedItemMapper(listItemMapper3, messages, 14), new ContentTypeSelector(20, messages), new ComposableLambda(-632812321, new PageItemRenderer(messages, (KlichColors)second, (ChatStack)third, (ClientSession)fourth, 1), true));
				return Unit.INSTANCE;
			case 5:
				// The index goes to second; first is cleared to an empty list, third to false and
				// fourth to null.
				int index = ((Integer)any).intValue();
				((MutableState)second).setValue(Integer.valueOf(index));
				((MutableState)first).setValue(EmptyList.INSTANCE);
				((MutableState)third).setValue(Boolean.FALSE);
				((MutableState)fourth).setValue(null);
				return Unit.INSTANCE;
			case 6:
				// The flag in first is set before the player check, so it is raised even when
				// there is no player.
				DistanceMath offset = (DistanceMath)any;
				((MutableState)first).setValue(Boolean.TRUE);
				VideoPlayer videoPlayer = (VideoPlayer)second;
				if (videoPlayer != null) {
					// The scaled value from the transform's high 32 bits and the offset, times the
					// duration, is cast to long, dropping any fraction, and written to the clock
					// in fourth.
					long targetPositionMs = (long) (geometry.FlowUtils.scaleInt((int) (((ActionScope)third).transform >> 32), offset.packed) * videoPlayer.getDuration());
					((ClockState)fourth).setTime(targetPositionMs);
				}
				return Unit.INSTANCE;
			default:
				Map results = (Map)any;
				// reading the field makes sure MainActivity is initialised
				int flag = MainActivity.initialFlag;
				b4.i_2.e(results, "r");
				// The optional transform in second sees the raw results, and the rebuilt map goes
				// to third at the end.
				Transform transform = (Transform) second;
				if (transform != null) {
					transform.apply(results);
				}
				Iterable $this$associateWith$iv = (List) first;
				int collectionSizeOrDefault = CollectionSizeKt.collectionSizeOrDefault($this$associateWith$iv, 10);
				int capacity$iv = StringResources.mapCapacity(collectionSizeOrDefault);
				// The capacity comes from mapCapacity of the list size, with 10 as the default
				// size, and is raised to at least 16.
				if (capacity$iv < 16) {
					capacity$iv = 16;
				}
				LinkedHashMap result$iv = new LinkedHashMap<>(capacity$iv);
				// A string that is absent from fourth maps to true; a listed one takes b4.i_2.a of
				// its result entry and TRUE. For example, with first [A, B] and fourth [A], B maps
				// to true. The map keeps the order of first.
				for (Object element$iv$iv : $this$associateWith$iv) {
					String permission = (String) element$iv$iv;
					if (((List)fourth).contains(permission)) {
						shouldRemove = b4.i_2.a(results.get(permission), Boolean.TRUE);
					} else {
						shouldRemove = true;
					}
					result$iv.put(element$iv$iv, Boolean.valueOf(shouldRemove));
				}
				((Transform)third).apply(result$iv);
				return Unit.INSTANCE;
		}
	}
}
