#!/usr/bin/env perl
# aapt2 2.19 (Debian) predates <macro>: replace every @macro/x in a res folder by its value and drop the <macro>s.
use strict; use warnings; use File::Find;
my $res = shift or die "usage: inline-macros.pl RES_DIR\n";
my (%macro, @files);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
for my $f (@files) {
  open my $h, '<', $f or die; local $/; my $s = <$h>; close $h;
  while ($s =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg) { $macro{$1} = $2; }
}
exit 0 unless %macro;
for my $f (@files) {
  open my $h, '<', $f or die; local $/; my $s = <$h>; close $h;
  my $o = $s;
  $s =~ s/^\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*\n//msg;
  $s =~ s/<macro\s+name="[^"]+"\s*>.*?<\/macro>//sg;
  for (1 .. 3) { $s =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge; }
  if ($s ne $o) { open my $w, '>', $f or die; print $w $s; close $w; }
}
