package com.britevia.viewscreencast.dao;

/**
 * The listener App keeps for what plays on the TV.
 */
public interface IPlayingTV {
}
