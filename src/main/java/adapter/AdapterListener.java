package adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lanvetra.prank.funnyprank.sound.model.Sound;

/**
 * The sound list's row callback: HomeAdapter hands it the tapped row's Sound.
 */
public interface AdapterListener extends Function1<Sound, Unit> {
}
