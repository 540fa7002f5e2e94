package com.dorrotor.base_lib.widget.report;

/**
 * One report category as returned by PostService#postReportType. No caller reads its fields yet.
 */
public class ReportType {
}
