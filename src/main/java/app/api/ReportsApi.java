package app.api;

import app.coroutines.z_2;

import ea.i_2;
import ea.k_2;
import ea.o_2;
import ea.t_2;

import gmbh.wapp.specs.hyped.models.Report;
import gmbh.wapp.specs.hyped.models.ReportReason;

import m8.d_2;

public interface ReportsApi {

	/**
	 * userId and storyId are nullable Longs sent as i_2 values; otherText is sent separately as a
	 * t_2 value.
	 */
	@o_2("reports")
	@k_2(value="X-OpenAPI-Auth-Name: TokenAuth")
	Object reportStory(@i_2("userId") Long userId, @i_2("storyId") Long storyId, @i_2("reason") ReportReason reportReason, @t_2("otherText") String otherText, d_2<z_2<Report>> continuation);
}
